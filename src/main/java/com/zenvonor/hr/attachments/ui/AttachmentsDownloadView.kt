package com.zenvonor.hr.attachments.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zenvonor.hr.R
import com.zenvonor.hr.model.AttachmentModel

class AttachmentsDownloadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: AttachmentsDownloadViewBinding =
        AttachmentsDownloadViewBinding.inflate(LayoutInflater.from(context), this, true)
    var attachmentClickListener: AttachmentClickListener? = null

    //  Data properties
    var attachments = emptyList<AttachmentModel>()
        set(value) {
            // Clearing first makes each assignment replace the rows instead of adding to them. An
            // empty list leaves no rows and a zero-count title.
            binding.attachmentsList.removeAllViews()
            value.forEach { attachment ->
                val inflatedView: View =
                    View.inflate(binding.attachmentsList.context, R.layout.attachment_list_item_view, null)
                        .apply {
                            println("setupAttachmentView: $attachment")
                            // Each row's tag holds its own attachment model.
                            tag = attachment
                        }
                val attachmentListItem: AttachmentListItemView =
                    inflatedView.findViewById(R.id.attachmentListItemView)
                attachmentListItem.apply {
                    //  Sets whether we can remove a selected attachment or not
                    setAllowEdit(false)
                    // This attachment view wouldn't have dividers at the top and bottom
                    divider = false
                    // This attachment view would show the file name as a link-type attachment
                    showAsLink = true
                    // Displays the file name of the attachment
                    setAttachmentName(attachment.fileName)

                    // Click listener on an attachment
                    setTapListener {
                        // The listener is read at tap time, so it may be set before or after the
                        // attachments. While it is null, taps do nothing.
                        attachmentClickListener?.onAttachmentClicked(attachment)
                    }
                }
                // Adds the attachmentListItem to the linear layout view
                binding.attachmentsList.addView(inflatedView)
            }
            // The title follows the new list size. For example, three attachments select the
            // quantity string for 3.
            title =
                context.resources.getQuantityString(R.plurals.attachments_string_android_only, value.size, value.size)

            field = value
        }


    /**
     * The initializer does not run the setter. The title view keeps its layout text until title or
     * attachments is assigned.
     */
    var title: String = context.resources.getQuantityString(
        R.plurals.attachments_string_android_only,
        attachments.size,
        attachments.size
    )
        set(value) {
            binding.attachmentsSectionTitle.text = value
            field = value
        }
}
