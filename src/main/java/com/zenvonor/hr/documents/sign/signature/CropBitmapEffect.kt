package com.zenvonor.hr.documents.sign.signature

import android.content.Context
import androidx.compose.ui.graphics.Color
import h2.g_2
import h2.p0_2
import app.function.u0_2

internal class CropBitmapEffect(
    private val croppedBitmap: u0_2<g_2?>,
    private val context: Context,
    private val size: Long,
    private val loading: u0_2<Boolean>,
    private val text: u0_2<String?>
) {
    suspend fun run() {
        loading.value = true
        // The previous result is released before a new one is made.
        croppedBitmap.value?.let { croppedBitmap ->
            p0_2.k(croppedBitmap)?.recycle()
        }

        // A null text becomes an empty string. A failed result gives null, which then clears
        // croppedBitmap.
        val bitmap = getBitmap(
            context,
            text.value ?: "", 4000
        ).getOrNull()

        val myBitmap = bitmap?.let {
            // size holds the width in its high 32 bits and the height in its low 32 bits
            val w = Float.fromBits((size shr 32).toInt())
            val h = Float.fromBits((size and 0xffffffffL).toInt())
            // An image smaller than the area in either dimension gets padded. For example, 300x200
            // in a 400x150 area becomes 400x200, with the image at top-left.
            if (it.a.width < w || it.a.height < h) {
                val targetWidth = maxOf(it.a.width, w.toInt())
                val targetHeight = maxOf(it.a.height, h.toInt())
                val targetBitmap = p0_2.f(targetWidth, targetHeight, 0, 28)
                val canvas = p0_2.a(targetBitmap)
                val paint = p0_2.g()
                paint.e(Color.e)
                // The whole target is filled first, so any padding shows this colour.
                canvas.e(0f, 0f, targetWidth.toFloat(), targetHeight.toFloat(), paint)
                // 0L is the packed (0, 0) offset
                canvas.o(it, 0L, paint)
                targetBitmap
            } else {
                it
            }
        }
        croppedBitmap.value = myBitmap
        loading.value = false
    }
}
