package com.zenvonor.hr.attachments.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.zenvonor.hr.R

/** The views of attachments_download_view: the section title and the list of attachment rows. */
class AttachmentsDownloadViewBinding private constructor(
    private val rootView: View,
    val attachmentsSectionTitle: TextView,
    val attachmentsList: LinearLayout,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** Inflates the layout into [parent] (added to it when [attachToParent]) and binds it. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AttachmentsDownloadViewBinding {
            val root = inflater.inflate(R.layout.attachments_download_view, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws a NullPointerException naming the first required view the layout lacks. */
        fun bind(view: View): AttachmentsDownloadViewBinding {
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.attachmentsSectionTitle)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.attachmentsSectionTitle))
            val list = ViewBindings.findChildViewById<LinearLayout>(view, R.id.attachmentsList)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.attachmentsList))
            return AttachmentsDownloadViewBinding(view, title, list)
        }
    }
}
