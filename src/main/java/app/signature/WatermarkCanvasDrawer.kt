/*
 * Draws an image-editing overlay on a DrawContext. A checkerboard fills the whole area, then the
 * held image is drawn centred, shifted by displayOffset and passed through rotateAbout. Inside one
 * saved layer it then draws an overlay-coloured rectangle over the image area, a filled and
 * outlined rounded rect at bounds, and a frame with eight square handles around the image. Each
 * transformed block snapshots the canvas holder, reapplies the same translate and rotateAbout, and
 * restores afterwards, so no transform carries into the next block.
 */
package app.signature

import android.graphics.Canvas
import androidx.compose.ui.graphics.Color
import app.attachments.AttachmentViewHelper
import app.attachments.DrawContext
import app.attachments.DrawStyle
import app.function.ComposeModifierState
import app.function.MutableScale
import app.function.ScaleHolder
import foundation.CanvasRestorer
import geometry.ColorHolder
import geometry.ColorValue
import graphics.BitmapHolder
import graphics.CanvasConverter
import graphics.ColorSchemes

class WatermarkCanvasDrawer(
    val heldImage: BitmapHolder,
    val pixelDensity: Float,
    val rotationDegrees: Float,
    val displayOffset: ComposeModifierState,
    val zoomScale: ScaleHolder,
    val bounds: ColorValue,
    val textColor: Long,
    val outlineWidth: Float,
    val overlayColor: Long,
    val borderStrokeWidth: Float,
    val stripesColor: Long
) : (DrawContext) -> Unit {
    override fun invoke(drawContext: DrawContext) {
        val rotation = rotationDegrees
        val offset = displayOffset
        val scale = zoomScale
        val overlay = overlayColor
        val borderWidth = borderStrokeWidth
        val stripes = stripesColor
        val image = heldImage

        // size() holds the width in its high 32 bits and the height in its low 32 bits, which
        // highFloat and lowFloat unpack.
        val width = highFloat(drawContext.size())
        val height = lowFloat(drawContext.size())

        val centerX = width / 2f
        // The bitmap size is halved with integer division before being subtracted. For example, a
        // width of 400 and a bitmap width of 101 give centerX 200 and imageX 150.
        val imageX = centerX - image.bitmap.width / 2
        val centerY = height / 2f
        val imageY = centerY - image.bitmap.height / 2

        val topLeft = packFloats(imageX, imageY)

        // For example, with pixelDensity 2 each checker square is 20 px.
        val stripeSize = pixelDensity * 10f
        val stripeColorPrimary = Color.e
        val stripeColorSecondary = Color.c

        val maxY = (lowFloat(drawContext.size()) / stripeSize).toInt()
        // With a 100×50 area and 20 px squares, maxX is 5 and maxY is 2. The inclusive ranges then
        // give 6×3 = 18 tiles, the last ones spilling past the edge to cover partial squares.
        val maxX = (highFloat(drawContext.size()) / stripeSize).toInt()

        // Checkerboard background behind the image
        val tiles = (0..maxY).flatMap { row ->
            (0..maxX).map { column ->
                val colorPicked = if ((row + column) % 2 == 0) stripeColorPrimary else stripeColorSecondary
                // The colour alternates by the parity of row + column; for example, tile (1,2) has
                // an odd sum and takes the secondary colour.
                val tileOffset = packFloats(column * stripeSize, row * stripeSize)
                Pair(ColorHolder(tileOffset), Color(colorPicked))
            }
        }
        for ((tileOffset, color) in tiles) {
            // drawRectAt takes a colour, a packed top-left and a packed size.
            drawContext.drawRectAt(color.a, tileOffset.packedValue, packFloats(stripeSize, stripeSize))
        }

        val canvas2Holder = drawContext.canvasHolder
        // The snapshot is taken before begin() so that both the failure path and the success path
        // can return the holder to this state.
        val saved = canvas2Holder.snapshot()
        canvas2Holder.canvas().begin()
        try {
            val viewCanvas = canvas2Holder.target as AttachmentViewHelper
            viewCanvas.translate(
                highFloat((offset.value as ColorHolder).packedValue),
                lowFloat((offset.value as ColorHolder).packedValue)
            )

            // Both axes receive the same factor, currentScale() multiplied by rotationDegrees,
            // pivoting on the canvas centre.
            val scaleX = (scale as MutableScale).currentScale() * rotation
            val scaleY = (scale as MutableScale).currentScale() * rotation
            viewCanvas.rotateAbout(scaleX, scaleY, packFloats(centerX, centerY))

            // The destination offset is recomputed as whole pixels, so it matches topLeft when
            // centerX and centerY have no fractional part.
            drawContext.drawImageAt(
                image,
                dstOffset = packInts(
                    (centerX - image.bitmap.width / 2).toInt(),
                    (centerY - image.bitmap.height / 2).toInt()
                )
            )
        } catch (e: Throwable) {
            // On failure the holder is reset to the snapshot and the original error is rethrown,
            // so end() and restore() below are skipped.
            CanvasRestorer.resetAndSetPosition(canvas2Holder, saved)
            throw e
        }
        canvas2Holder.canvas().end()
        canvas2Holder.restore(saved)

        val canvasColor: Canvas = CanvasConverter.toNativeCanvas(drawContext.canvasHolder.canvas())

        // Null bounds make the layer cover the whole canvas; everything drawn until restoreToCount
        // is composited as one unit.
        val saveCount = canvasColor.saveLayer(null, null)

        val canvas3Holder = drawContext.canvasHolder
        val saved2 = canvas3Holder.snapshot()
        canvas3Holder.canvas().begin()
        try {
            val viewCanvas = canvas3Holder.target as AttachmentViewHelper
            viewCanvas.translate(
                highFloat((offset.value as ColorHolder).packedValue),
                lowFloat((offset.value as ColorHolder).packedValue)
            )

            val scaleX2 = (scale as MutableScale).currentScale() * rotation
            val scaleY2 = (scale as MutableScale).currentScale() * rotation
            viewCanvas.rotateAbout(scaleX2, scaleY2, packFloats(centerX, centerY))

            val color = ColorSchemes.toDrawColor(ColorSchemes.convertColor(overlay))
            val width2 = image.bitmap.width.toFloat()
            val height2 = image.bitmap.height.toFloat()

            // The overlay uses the same translate and rotateAbout as the image, so it covers
            // exactly the image's area.
            drawContext.drawRectAt(color, topLeft, packFloats(width2, height2))
        } catch (e: Throwable) {
            CanvasRestorer.resetAndSetPosition(canvas3Holder, saved2)
            throw e
        }
        canvas3Holder.canvas().end()
        canvas3Holder.restore(saved2)

        val rect = bounds
        val topLeft2 = rect.topLeft()
        val size2 = rect.size()

        // The bounds rectangle is drawn outside any translate or rotateAbout, so it stays fixed
        // while the image moves; it is filled first and then stroked.
        drawContext.drawRoundRectAt(Color.j, topLeft2, size2)

        val topLeft3 = rect.topLeft()
        val size3 = rect.size()

        val rectColor = ColorSchemes.toDrawColor(ColorSchemes.convertColor(textColor))
        // For example, an outlineWidth of 1.5 at density 2 gives a 3 px stroke.
        val strokeWidth = outlineWidth * pixelDensity

        drawContext.drawRoundRectAt(
            rectColor,
            topLeft3,
            size3,
            style = DrawStyle(strokeWidth)
        )

        val canvas6Holder = drawContext.canvasHolder
        val saved7 = canvas6Holder.snapshot()
        canvas6Holder.canvas().begin()
        try {
            val viewCanvas3 = canvas6Holder.target as AttachmentViewHelper
            viewCanvas3.translate(
                highFloat((offset.value as ColorHolder).packedValue),
                lowFloat((offset.value as ColorHolder).packedValue)
            )

            viewCanvas3.rotateAbout(
                (scale as MutableScale).currentScale() * rotation,
                (scale as MutableScale).currentScale() * rotation,
                packFloats(centerX, centerY)
            )

            val rectWidth = image.bitmap.width.toFloat()
            val rectHeight = image.bitmap.height.toFloat()

            // The frame uses the stripes colour and has a stroke of borderStrokeWidth multiplied
            // by pixelDensity, drawn under the same transform as the image.
            drawContext.drawRoundRectAt(
                stripes,
                topLeft,
                packFloats(rectWidth, rectHeight),
                style = DrawStyle(borderWidth * pixelDensity)
            )

            // Handle size stays constant on screen regardless of the zoom
            val lineSize = 5.0f * pixelDensity * 1 / ((scale as MutableScale).currentScale() * rotation)
            // For example, density 2 and a scale product of 4 give lineSize 2.5 and halfLine 1.25.
            val halfLine = lineSize / 2f

            // Each corner square is shifted back by halfLine on both axes, so its centre sits
            // exactly on the image corner.
            val topLeftCorner = ColorHolder(ColorHolder.minus(topLeft, packFloats(halfLine, halfLine)))
            val topRightCorner = ColorHolder(
                ColorHolder.plus(topLeft, packFloats(image.bitmap.width - halfLine, -halfLine))
            )
            val bottomLeftCorner = ColorHolder(
                ColorHolder.plus(topLeft, packFloats(-halfLine, image.bitmap.height - halfLine))
            )
            val bottomRightCorner = ColorHolder(
                ColorHolder.plus(
                    topLeft,
                    packFloats(image.bitmap.width - halfLine, image.bitmap.height - halfLine)
                )
            )

            listOf(
                topLeftCorner,
                topRightCorner,
                bottomLeftCorner,
                bottomRightCorner
            ).forEach { offsetValue ->
                drawContext.drawRectAt(stripes, offsetValue.packedValue, packFloats(lineSize, lineSize))
            }

            // Adding (width − lineSize)/2 places the square's centre at the edge midpoint; for
            // example, a width of 100 and a lineSize of 2.5 give an x offset of 48.75.
            val centerTop = ColorHolder(
                ColorHolder.plus(
                    topLeft,
                    packFloats((image.bitmap.width - lineSize) / 2f, -halfLine)
                )
            )
            val centerBottom = ColorHolder(
                ColorHolder.plus(
                    topLeft,
                    packFloats((image.bitmap.width - lineSize) / 2f, image.bitmap.height - halfLine)
                )
            )
            val centerLeft = ColorHolder(
                ColorHolder.plus(
                    topLeft,
                    packFloats(-halfLine, (image.bitmap.height - lineSize) / 2f)
                )
            )
            val centerRight = ColorHolder(
                ColorHolder.plus(
                    topLeft,
                    packFloats(image.bitmap.width - halfLine, (image.bitmap.height - lineSize) / 2f)
                )
            )

            listOf(
                centerTop,
                centerBottom,
                centerLeft,
                centerRight
            ).forEach { offsetValue ->
                drawContext.drawRectAt(stripes, offsetValue.packedValue, packFloats(lineSize, lineSize))
            }
        } catch (e: Throwable) {
            CanvasRestorer.resetAndSetPosition(canvas6Holder, saved7)
            throw e
        }
        canvas6Holder.canvas().end()
        canvas6Holder.restore(saved7)

        // This pops the layer saved earlier and composites the overlay, the bounds rectangle and
        // the frame onto the canvas together.
        canvasColor.restoreToCount(saveCount)
    }
}

// Packs two floats into one long: first in the high 32 bits, second in the low 32 bits.
private fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

// Packs two ints into one long: first in the high 32 bits, second in the low 32 bits.
private fun packInts(first: Int, second: Int): Long =
    (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)

/**
 * Reverses packFloats for its first argument by reading the high 32 bits back as float bits.
 */
private fun highFloat(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

/**
 * Reverses packFloats for its second argument by reading the low 32 bits back as float bits.
 */
private fun lowFloat(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
