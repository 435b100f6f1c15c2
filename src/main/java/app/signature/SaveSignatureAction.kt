/*
 * Saves the drawn signature as a PNG. An empty path only shows an error toast. Otherwise the path
 * is fitted and centred in a bitmap strokeSize wide and a quarter of that high, then stroked and
 * saved; if saving succeeds, the uri is written to uriState and passed on with the
 * "IMAGE_URI_REQUEST" key.
 */
package app.signature

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import androidx.compose.ui.graphics.Color
import com.zenvonor.hr.documents.sign.signature.DrawSignatureFragment
import com.zenvonor.hr.documents.sign.signature.saveBitmapAsPng
import com.zenvonor.hr.ui.views.customtoast.CustomToastView

public class SaveSignatureAction(
  public val pathState: l1.u0_2,
  public val fragment: DrawSignatureFragment,
  public val errorMessage: String,
  public val uriState: l1.u0_2,
  public val context: Context,
  public val strokeSize: Float,
) : () -> Any? {
  public override operator fun invoke(): Any? {
    val pathHolder: l1.h2_2 = pathState
    val empty = (pathHolder.value as h2.m0_2 as h2.j_2).a.isEmpty
    if (empty) {
      fragment.showToast(CustomToastView.Type.ERROR, CustomToastView.Align.TOP, errorMessage)
    } else {
      val path = pathHolder.value as h2.m0_2
      val size = strokeSize
      val width = size.toInt()
      // Example: strokeSize 800 gives an 800 by 200 bitmap, which is a target ratio of 4.
      val height = (size / 4).toInt()
      val color = Color.b
      val bounds = RectF()
      val isAndroidPath = path is h2.j_2
      if (!isAndroidPath) {
        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
      }
      val androidPath = (path as h2.j_2).a
      androidPath.computeBounds(bounds, true)
      val targetWidth = width.toFloat()
      val targetHeight = height.toFloat()
      // Fit the drawn path into the bitmap while keeping its aspect ratio
      val scale: Float = if (bounds.width() / bounds.height() > targetWidth / targetHeight) {
        targetWidth / bounds.width()
      } else {
        // Example: a 200 by 100 path has ratio 2, below 4, so scale is 200 / 100 = 2 and the path
        // becomes 400 by 200.
        targetHeight / bounds.height()
      }
      val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
      val canvas = Canvas(bitmap)
      val paint = Paint()
      paint.color = h2.p0_2.z(color)
      paint.style = Paint.Style.STROKE
      // This width is set before the canvas is scaled, so the stroke on the bitmap is 5 times
      // scale wide, 10 pixels at scale 2.
      paint.strokeWidth = 5.0f
      val freeWidth = targetWidth - bounds.width() * scale
      val half = 2f
      // Taken together with the two later calls, the path is first moved so its bounds start at
      // 0,0, then scaled, then shifted by half the leftover space: 200 right and 0 down in the
      // example.
      canvas.translate(freeWidth / half, (targetHeight - bounds.height() * scale) / half)
      canvas.scale(scale, scale)
      canvas.translate(-bounds.left, -bounds.top)
      if (!isAndroidPath) {
        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
      }
      canvas.drawPath(androidPath, paint)
      // getOrNull maps a failed save to null, which skips both calls below.
      uriState.value = saveBitmapAsPng(context, bitmap).getOrNull()
      val uri = uriState.value as Uri?
      if (uri != null) {
        n6.c_2.P(su.o_2.l(Pair("URI", uri)), fragment, "IMAGE_URI_REQUEST")
        su.c_2.K(fragment).g()
      }
    }
    return Unit
  }
}
