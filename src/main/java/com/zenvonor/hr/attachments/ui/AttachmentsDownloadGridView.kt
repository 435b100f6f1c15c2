/*
 * Shows a read-only grid of attachments to download. Assigning attachments rebuilds the
 * GridLayout's children, one inflated cell per model with editing turned off, and hides the grid
 * when the list is empty. A tapped cell passes its model to attachmentClickListener. That listener
 * is read at tap time, so it may be set before or after the list.
 */
package com.zenvonor.hr.attachments.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import app.attachments3.AttachmentSelectionCallback
import com.zenvonor.hr.R
import com.zenvonor.hr.attachments.Attachment
import com.zenvonor.hr.model.AttachmentModel
import androidx.viewbinding.ViewBindings
import app.support.setVisibleOrGone

class AttachmentsDownloadGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
    : LinearLayout(context, attrs, 0) {
    var attachmentClickListener: AttachmentSelectionCallback? = null

    /** The tap handler of the cells reads the listener under this name too. */
    val attachmentListener: AttachmentSelectionCallback?
        get() = attachmentClickListener
    var attachments = emptyList<AttachmentModel>()
        set(value) {
            val grid = binding.content as GridLayout
            grid.apply {
                // Cleared first, so a new list replaces the cells rather than adding to them.
                removeAllViews()

                value.forEach { model ->
                    View.inflate(context, R.layout.attachment_grid_list_item_view, null).rootView.apply {
                        println("setupAttachmentView: $model")
                        // The model is kept as the cell's tag so it can be read back from the
                        // view.
                        tag = model

                        rootView.findViewById<AttachmentGridListItemView>(R.id.attachmentGridListItemView).apply {
                            // contentType must be non-null for every model, or this throws; the
                            // local path serves as the attachment id.
                            setAttachment(Attachment(id = model.localPath, mimeType = model.contentType!!))
                            setAllowEdit(false)
                            // (ClickDispatcher kind 11 here: the grid's listener is told the tapped model.)
                            setTapListener {
                                attachmentListener?.onAttachmentSelected(model)
                                println("attachmentTapped: $model")
                            }
                        }

                        grid.addView(rootView)
                    }
                }
                grid.setVisibleOrGone(value.isNotEmpty())

                field = value
            }
        }

    private val binding: AttachmentsDownloadGridBinding

    init {
        // Inflated against this view without attaching, so it gets layout params from this
        // LinearLayout, then added explicitly.
        val view = LayoutInflater.from(context).inflate(R.layout.attachments_download_grid_view, this, false)
        addView(view)
        val layout = ViewBindings.findChildViewById<GridLayout>(view, R.id.attachmentsGridList)
        if (layout == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.attachmentsGridList)
            )
        }
        view as LinearLayout
        binding = AttachmentsDownloadGridBinding(view, layout)
    }

}
