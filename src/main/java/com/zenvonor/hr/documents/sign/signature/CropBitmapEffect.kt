/*
 * Loads the image at the path in text with a 4000-pixel target size and publishes it through
 * croppedBitmap, padding it onto a white canvas when it is smaller than the size packed in size.
 * The loading flag brackets the whole run. The bitmap published before is recycled before the new
 * load starts, so nothing may still draw it once run begins.
 */
package com.zenvonor.hr.documents.sign.signature

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap

internal class CropBitmapEffect(
    private val croppedBitmap: MutableState<ImageBitmap?>,
    private val context: Context,
    private val size: Long,
    private val loading: MutableState<Boolean>,
    private val text: MutableState<String?>
) {
    suspend fun run() {
        // Set first so the UI shows progress for the whole load; it is cleared only after the new
        // bitmap is published.
        loading.value = true
        croppedBitmap.value?.let { croppedBitmap ->
            croppedBitmap.asAndroidBitmap().recycle()
        }

        // A null path is passed as an empty string, and any load failure turns into null through
        // getOrNull; that null is published below in place of the old bitmap.
        val bitmap = context.getBitmap(
            text.value ?: "", 4000
        ).getOrNull()?.asImageBitmap()

        val myBitmap = bitmap?.let {
            // size holds the width in its high 32 bits and the height in its low 32 bits
            val w = Float.fromBits((size shr 32).toInt())
            val h = Float.fromBits((size and 0xffffffffL).toInt())
            // Padding happens when either side is short; e.g. a 300x100 image with a 400x80 size
            // becomes 400x100, each side the larger of the two, with the image at the top-left and
            // white elsewhere.
            if (it.width < w || it.height < h) {
                val targetWidth = maxOf(it.width, w.toInt())
                val targetHeight = maxOf(it.height, h.toInt())
                val targetBitmap = ImageBitmap(targetWidth, targetHeight)
                val canvas = Canvas(targetBitmap)
                val paint = Paint()
                paint.color = Color.White
                canvas.drawRect(0f, 0f, targetWidth.toFloat(), targetHeight.toFloat(), paint)
                // 0L is the packed (0, 0) offset
                canvas.drawImage(it, Offset.Zero, paint)
                targetBitmap
            } else {
                it
            }
        }
        croppedBitmap.value = myBitmap
        loading.value = false
    }
}
