/*
 * Renders one attachment as a list row: its name, a delete button and a divider, inflated from a
 * layout into this FrameLayout and collected into an AttachmentListItemBinding. Callers feed the
 * row through setAttachmentName, setAllowEdit and the divider and showAsLink properties, each of
 * which writes straight to its view. The delete and tap listeners are only stored here. The click
 * listeners attached to the delete button and the name at construction hold this view and read
 * those listeners through the getters when clicked.
 */
package com.zenvonor.hr.attachments.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.attachments3.AttachmentListClickListener
import com.zenvonor.hr.R
import com.zenvonor.hr.attachments.Attachment
import app.attachments2.AttachmentItemView
import androidx.viewbinding.ViewBindings

class AttachmentListItemView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), AttachmentItemView {
    /**
     * Its root is this view itself, since the layout is inflated directly into it.
     */
    val binding: AttachmentListItemBinding

    // The AttachmentItemView setters (a Java interface) with their getters, which the row's
    // click listener reads at click time.
    private var deleteClickListener: OnClickListener? = null
    private var tapClickListener: OnClickListener? = null
    private var editAllowed = false

    override fun setDeleteListener(listener: OnClickListener?) {
        deleteClickListener = listener
    }

    fun getDeleteListener(): OnClickListener? = deleteClickListener

    override fun setTapListener(listener: OnClickListener?) {
        tapClickListener = listener
    }

    fun getTapListener(): OnClickListener? = tapClickListener

    /**
     * The delete button keeps its layout visibility until the first call; every call after that
     * shows or hides it.
     */
    override fun setAllowEdit(allow: Boolean) {
        editAllowed = allow
        binding.deleteAttachment.visibility = if (allow) View.VISIBLE else View.GONE
    }

    fun getAllowEdit(): Boolean = editAllowed
    /**
     * Assigning divider or showAsLink only changes its view; until the first assignment the
     * layout's own visibility and text style apply.
     */
    var divider = false
        set(newValue) {
            field = newValue
            binding.divider.visibility = if (newValue) View.VISIBLE else View.GONE
        }

    var showAsLink = false
        set(newValue) {
            binding.attachmentName.setTextAppearance(if (newValue) R.style.LinkText else R.style.AttachmentName)
            field = newValue
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.attachment_item_view_content, this)
        // Tracks which child is looked up, so a missing one can be named in the error
        var missingId = R.id.attachmentName
        val attachmentName = ViewBindings.findChildViewById<TextView>(this, R.id.attachmentName)
        var deleteButton: ImageView? = null
        var dividerView: View? = null
        // Each child is looked up only after the previous one is found, so missingId names the
        // first one missing.
        if (attachmentName != null) {
            missingId = R.id.deleteAttachment
            deleteButton = ViewBindings.findChildViewById<ImageView>(this, R.id.deleteAttachment)
            if (deleteButton != null) {
                missingId = R.id.divider
                dividerView = ViewBindings.findChildViewById<View>(this, R.id.divider)
            }
        }
        if (attachmentName == null || deleteButton == null || dividerView == null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        binding = AttachmentListItemBinding(this, attachmentName, deleteButton, dividerView)
        deleteButton.setOnClickListener(AttachmentListClickListener(this, 0))
        attachmentName.setOnClickListener(AttachmentListClickListener(this, 1))
    }

    /**
     * Rows show only a name, supplied separately through setAttachmentName, so the attachment
     * itself is not used.
     */
    override fun setAttachment(attachment: Attachment) {
    }

    override fun setAttachmentName(name: String) {
        binding.attachmentName.text = name
    }

    companion object {
        /** Read (and ignored) by the decompiled click listeners. */
        const val DEFAULT_STATE = 0
    }
}

/** The views of a list attachment row: the file name, its delete button and the divider. */
class AttachmentListItemBinding(
    val root: View,
    val attachmentName: TextView,
    val deleteAttachment: ImageView,
    val divider: View,
)
