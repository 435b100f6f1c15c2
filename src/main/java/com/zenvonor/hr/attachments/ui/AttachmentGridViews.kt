package com.zenvonor.hr.attachments.ui

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.zenvonor.hr.R

/**
 * The two views of an attachment grid cell (the pair the R8-merged MultiHelper held):
 * [first] is the thumbnail, [second] the delete button.
 */
class AttachmentGridCellViews(var first: Any? = null, var second: Any? = null)

/** The views of attachments_download_grid_view: the grid of attachment cells ([content]). */
class AttachmentsDownloadGridBinding(private val rootView: View, val content: GridLayout) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** Bitmap helpers of the attachment thumbnails. */
object AttachmentBitmaps {

    /** A copy of [source] with its corners rounded by [radius] pixels. */
    @JvmStatic
    fun createRoundedBitmap(source: Bitmap, radius: Int): Bitmap {
        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        Canvas(output).drawRoundRect(
            RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()),
            radius.toFloat(), radius.toFloat(), paint
        )
        return output
    }
}
