package bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.zenvonor.hr.ui.views.BitmapScaleResult
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The image at [uri] decoded at most [maxWidth] x [maxHeight] (sampled down by powers of two, then
 * scaled to fit, keeping its proportions). A decode that runs out of memory is
 * BITMAP_ERROR_TOO_LARGE; an unreadable image is BITMAP_UNKNOWN_ERROR.
 */
fun decodeScaled(context: Context, uri: Uri, maxWidth: Int, maxHeight: Int): Pair<Bitmap?, BitmapScaleResult> {
    return try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return Pair(null, BitmapScaleResult.BITMAP_UNKNOWN_ERROR)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val decoded = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: return Pair(null, BitmapScaleResult.BITMAP_UNKNOWN_ERROR)
        val ratio = minOf(maxWidth.toFloat() / decoded.width, maxHeight.toFloat() / decoded.height, 1f)
        val scaled = if (ratio < 1f) {
            Bitmap.createScaledBitmap(decoded, (decoded.width * ratio).toInt().coerceAtLeast(1), (decoded.height * ratio).toInt().coerceAtLeast(1), true)
        } else decoded
        Pair(scaled, BitmapScaleResult.BITMAP_SUCCESS)
    } catch (e: OutOfMemoryError) {
        Pair(null, BitmapScaleResult.BITMAP_ERROR_TOO_LARGE)
    } catch (e: IOException) {
        Pair(null, BitmapScaleResult.BITMAP_UNKNOWN_ERROR)
    } catch (e: SecurityException) {
        Pair(null, BitmapScaleResult.BITMAP_UNKNOWN_ERROR)
    }
}

/** Writes [bitmap] to [file] as a JPEG (quality 85); false if it could not be written. */
fun saveBitmap(bitmap: Bitmap, file: File): Boolean =
    try {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }
    } catch (e: IOException) {
        false
    }
