/*
 * Renders one attachment as a grid cell: a thumbnail and a delete button inflated from a layout
 * into this FrameLayout. setAttachment picks what the thumbnail shows from the attachment's MIME
 * type. It decodes a real image when the file, or a cached PDF preview, exists on disk, and shows
 * a type icon otherwise. The delete and tap listeners and the edit flag are only stored here. The
 * two click listeners set up at construction hold this view and read them back through the getters
 * when a click happens, so the listeners may be set or replaced at any time after inflation.
 */
package com.zenvonor.hr.attachments.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.attachments3.AttachmentGridClickListener
import com.google.android.material.imageview.ShapeableImageView
import com.zenvonor.hr.R
import com.zenvonor.hr.attachments.Attachment
import app.navigation.ActivityHelper
import androidx.viewbinding.ViewBindings
import app.attachments2.AttachmentItemView
import app.util3.UiUtils
import java.io.File

class AttachmentGridListItemView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs),
    AttachmentItemView {
    /**
     * Holds the thumbnail in first and the delete button in second; every use casts back to the
     * concrete view type.
     */
    private val views: AttachmentGridCellViews

    // The AttachmentItemView setters (a Java interface) with their getters, which the cell's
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
     * The delete button keeps its layout visibility until this is first called; every call after
     * that shows or hides it.
     */
    override fun setAllowEdit(allow: Boolean) {
        editAllowed = allow
        (views.second as ImageView).visibility = if (allow) View.VISIBLE else View.GONE
    }

    fun getAllowEdit(): Boolean = editAllowed

    init {
        LayoutInflater.from(context).inflate(R.layout.attachment_grid_item_view_content, this)
        // Tracks which child is looked up, so a missing one can be named in the error
        var missingId = R.id.attachmentThumbnail
        val thumbnail = ViewBindings.findChildViewById<ShapeableImageView>(this, R.id.attachmentThumbnail)
        var deleteButton: ImageView? = null
        // The delete button is looked up only once the thumbnail is found, so missingId names the
        // first child the layout lacks.
        if (thumbnail != null) {
            missingId = R.id.deleteAttachment
            deleteButton = ViewBindings.findChildViewById<ImageView>(this, R.id.deleteAttachment)
        }
        if (thumbnail == null || deleteButton == null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        views = AttachmentGridCellViews().apply {
            first = thumbnail
            second = deleteButton
        }
        // The delete button and the thumbnail get the same listener class holding this view, with
        // 0 and 1 respectively.
        deleteButton.setOnClickListener(AttachmentGridClickListener(this, 0))
        thumbnail.setOnClickListener(AttachmentGridClickListener(this, 1))
    }

    /**
     * Shows the image at imagePath as a rounded bitmap, or the drawable resource when the path is
     * empty, the file is missing, or decoding and rounding throw.
     */
    fun showFileThumbnail(drawable: Int, imagePath: String) {
        if (imagePath.isNotEmpty() && File(imagePath).exists()) {
            try {
                val options = BitmapFactory.Options()
                // Decodes at half width and height, so a 4000x3000 photo becomes a 2000x1500
                // bitmap, a quarter of the memory.
                options.inSampleSize = 2

                (views.first as ShapeableImageView).setImageBitmap(
                    AttachmentBitmaps.createRoundedBitmap(
                        BitmapFactory.decodeFile(imagePath, options),
                        UiUtils.dpToPx(4f, (views.first as ShapeableImageView).context)
                    )
                )
            } catch (e: Exception) {
                (views.first as ShapeableImageView).setImageResource(drawable)
            }
        } else {
            (views.first as ShapeableImageView).setImageResource(drawable)
        }
    }

    /**
     * Grid cells show no name, so this call is accepted and ignored.
     */
    override fun setAttachmentName(name: String) {
    }

    override fun setAttachment(attachment: Attachment) {
        (views.first as ShapeableImageView).setImageResource(R.drawable.ic_image_file)

        val filePath = ActivityHelper.getFilePath(attachment)
        val fileExists = filePath.isNotEmpty() && File(filePath).exists()

        if (fileExists) {
            when {
                // Any type starting with image, such as image/png, is decoded from the attachment
                // file itself.
                attachment.mimeType.startsWith("image")
                        && attachment.mimeType != "application/pdf" -> {
                    showFileThumbnail(
                        R.drawable.ic_image_file,
                        ActivityHelper.getFilePath(attachment)
                    )
                }

                // PDFs show a JPEG preview from the attachment's cache directory, named after its
                // id, e.g. pdfthumbnail-42.jpg for id 42; if that preview is not there,
                // showFileThumbnail falls back to the PDF icon.
                attachment.mimeType == "application/pdf" -> {
                    showFileThumbnail(
                        R.drawable.ic_pdf_file, ActivityHelper.buildFilePath(
                            "pdfthumbnail-${attachment.id}.jpg",
                            ActivityHelper.getCacheDir(attachment)

                        )
                    )
                }


                // Word-family types, including Google Docs, get the Word icon without the file
                // being read.
                attachment.mimeType == "application/msword"
                        || attachment.mimeType == "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                        || attachment.mimeType == "application/vnd.google-apps.document" ->
                    (views.first as ShapeableImageView).setImageResource(R.drawable.ic_word_file)

                // Spreadsheet types, including Google Sheets, likewise get the Excel icon; every
                // other type gets the generic document icon.
                attachment.mimeType == "application/vnd.ms-excel"
                        || attachment.mimeType == "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                        || attachment.mimeType == "application/vnd.google-apps.spreadsheet" ->
                    (views.first as ShapeableImageView).setImageResource(R.drawable.ic_excel_file)

                else -> {
                    (views.first as ShapeableImageView).setImageResource(R.drawable.ic_doc_file)
                }

            }
        }
    }

    companion object {
        /** Read (and ignored) by the decompiled click listeners. */
        const val DEFAULT_STATE = 0
    }
}
