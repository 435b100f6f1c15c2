/*
 * Crops a bitmap to a circle for the Coil image loader. It cuts the centered square whose side is
 * the input's shorter dimension, then paints that square through a clamped shader as an
 * anti-aliased circle on a new bitmap of the same size.
 */
package app.base

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import coil3.size.Size
import coil3.transform.Transformation

class CircleCropTransformation : Transformation() {

  override val cacheKey: String = "circle"

  override suspend fun transform(input: Bitmap, size: Size): Bitmap {
    val shortestSide = minOf(input.width, input.height)
    // Centering offsets: a 300x200 input gives shortestSide 200, x 50 and y 0; an odd difference
    // rounds down.
    val x = (input.width - shortestSide) / 2
    val y = (input.height - shortestSide) / 2
    val squareBitmap = Bitmap.createBitmap(input, x, y, shortestSide, shortestSide)
    // Falls back to ARGB_8888 when the input reports no config.
    val output = Bitmap.createBitmap(
      shortestSide, shortestSide, input.config ?: Bitmap.Config.ARGB_8888
    )

    Canvas(output).apply {
      val paint = Paint().apply {
        shader = BitmapShader(squareBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        isAntiAlias = true
      }
      // The same value is used for the center and the radius, so the circle touches all four
      // edges.
      val radius = shortestSide / 2f
      drawCircle(radius, radius, radius, paint)
    }

    return output
  }
}
