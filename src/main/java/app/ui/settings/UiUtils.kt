package app.ui.settings

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.widget.TextView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import com.google.android.material.resources.MaterialAttributes
import app.utils.ComposeUtils
import com.lokalise.sdk.LokaliseResources
import com.zenvonor.hr.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Utility functions: string formatting, color helpers, Bitmap operations,
 * decimal formatting, shift time titles and type-system helpers.
 */
object UiUtils {

    /**
     * Lenient format string utility, replicating Guava's `Strings.lenientFormat`.
     *
     * It replaces `%s` placeholders in order with the `toString()` of each argument.
     *
     * If there are more `%s` placeholders than arguments, the extra markers are kept
     * as literal text. If there are more args than placeholders, the extra args are
     * appended in square brackets at the end (so callers notice the leftover args).
     *
     * @param template the string containing `%s` placeholders
     * @param args the values to substitute
     * @return the formatted string
     */
    fun lenientFormat(template: String, vararg args: Any?): String {
        // Safely converts an object to a String without throwing.
        fun Any?.safeToString(): String = when (this) {
            null -> "null"
            else -> {
                // A throwing toString() is logged and replaced by a "<Class@hash threw
                // ExceptionClass>" marker, so one bad argument never makes the whole format fail.
                try {
                    toString()
                } catch (e: Exception) {
                    val id = this.javaClass.name.plus("@").plus(
                        Integer.toHexString(System.identityHashCode(this))
                    )
                    Logger.getLogger("com.google.common.base.Strings").logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for $id", e
                    )
                    "<$id threw ${e.javaClass.name}>"
                }
            }
        }

        // Every argument is converted once, before any output is built, so each toString() runs
        // exactly once.
        val args = args.map { it.safeToString() }.toTypedArray()
        val placeholderCount = args.size
        // The initial capacity is the template length plus 16 chars per argument, e.g. a 20-char
        // template with 2 args reserves 52.
        return StringBuilder(template.length + placeholderCount * 16).apply {
            var templateStart = 0
            var loop = 0
            // This stops when the arguments run out or no further "%s" exists. The loop counter is
            // the number of arguments already consumed.
            while (loop < placeholderCount) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) break
                append(template, templateStart, placeholderStart)
                append(args[loop])
                // Skips the two characters of "%s".
                templateStart = placeholderStart + 2
                loop++
            }
            // Copies the rest of the template, including any "%s" markers left without an
            // argument.
            append(template, templateStart, template.length)
            // Leftover arguments are bracketed, e.g. lenientFormat("a %s", 1, 2) gives "a 1 [2]".
            if (loop < placeholderCount) {
                append(" [")
                append(args[loop++])
                while (loop < placeholderCount) {
                    append(", ")
                    append(args[loop++])
                }
                append(']')
            }
        }.toString()
    }

    /**
     * min is tested first, so if min > max the result is min for values below it, e.g.
     * clampFloat(5f, 10f, 0f) is 10f.
     */
    fun clampFloat(value: Float, min: Float, max: Float): Float {
        return when {
            value < min -> min
            value > max -> max
            else -> value
        }
    }

    /**
     * Same order as clampFloat: clampInt(5, 10, 0) returns 10.
     */
    fun clampInt(value: Int, min: Int, max: Int): Int {
        return when {
            value < min -> min
            value > max -> max
            else -> value
        }
    }

    /**
     * Returns the same color with its alpha multiplied by (alpha / 255).
     *
     * @param color the source color (0xAARRGGBB)
     * @param alpha the alpha scale (0-255)
     * @return the color with the adjusted alpha
     */
    fun withAlpha(color: Int, alpha: Int): Int {
        val baseAlpha = Color.alpha(color)
        // Integer division truncates, e.g. base alpha 200 with alpha 128 gives 25600 / 255 = 100.
        val newAlpha = baseAlpha * alpha / 255
        return ColorUtils.setAlphaComponent(color, newAlpha)
    }

    /**
     * Resolves a theme attribute color, returning [fallback] if it cannot be found.
     *
     * @param context the context
     * @param attr the attribute resource ID
     * @param fallback the color to return if the attribute cannot be resolved
     * @return the resolved color or [fallback]
     */
    fun resolveColorAttr(context: Context, attr: Int, fallback: Int): Int {
        val resolved = MaterialAttributes.resolve(context, attr)
        val color = resolved?.let {
            when {
                // A non-zero resourceId is read through the context as a color resource; otherwise
                // data is taken as the color value itself.
                it.resourceId != 0 -> context.getColor(it.resourceId)
                else -> it.data
            }
        }
        // A null lookup result yields fallback.
        return color ?: fallback
    }

    /**
     * Resolves a theme attribute color, passing [errorTag] along to the attribute lookup.
     *
     * @param context the context
     * @param attr the attribute resource ID
     * @param errorTag a tag for the attribute lookup
     * @return the resolved color
     */
    fun resolveColorOrThrow(context: Context, attr: Int, errorTag: String): Int {
        val resolved = MaterialAttributes.resolveTypedValueOrThrow(context, attr, errorTag)
        return when {
            resolved.resourceId != 0 -> context.getColor(resolved.resourceId)
            else -> resolved.data
        }
    }

    /**
     * Resolves a theme attribute color for a [View], using the view's context and
     * the view's Java canonical class name as the error tag.
     *
     * @param view the view to resolve the attribute from
     * @param attr the attribute resource ID
     * @return the resolved color
     */
    fun resolveViewColor(view: View, attr: Int): Int {
        val context = view.context
        val resolved = MaterialAttributes.resolveTypedValueOrThrow(context, attr, view.javaClass.canonicalName)
        return when {
            resolved.resourceId != 0 -> context.getColor(resolved.resourceId)
            else -> resolved.data
        }
    }

    /**
     * Creates a rounded-corner copy of the given Bitmap.
     *
     * Renders the bitmap into a transparent ARGB_8888 bitmap with a rounded
     * rectangle clip, producing a pill-shaped or rounded-rect image.
     *
     * @param bitmap the source bitmap
     * @param radius the corner radius in pixels
     * @return a new bitmap with rounded corners, same dimensions as the original
     */
    fun createRoundedBitmap(bitmap: Bitmap, radius: Int): Bitmap {
        // The output is always ARGB_8888 so the clipped corners can stay transparent whatever the
        // source config is.
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)
        val cornerRadius = radius.toFloat()

        paint.isAntiAlias = true
        // Starts from fully transparent pixels so everything outside the rounded rect stays empty.
        canvas.drawARGB(0, 0, 0, 0)
        // This fill only acts as a mask, since SRC_IN below keeps bitmap pixels only where this
        // shape was drawn.
        paint.color = -0xbdbdbe
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)

        // SRC_IN has to be set after the mask is drawn and before the bitmap is drawn, or the
        // corners are not clipped.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)

        return output
    }

    /**
     * Determines whether a color is considered "light" based on its luminance.
     *
     * Colors with luminance > 0.5 are considered light; the color 0 never is.
     *
     * @param color the ARGB color to check
     * @return `true` if the color is light (luminance > 0.5), `false` otherwise
     */
    fun isLightColor(color: Int): Boolean {
        // Color 0 returns false without computing luminance. A luminance of exactly 0.5 is not
        // counted as light.
        if (color != 0) {
            val luminance = ColorUtils.calculateLuminance(color)
            if (luminance > 0.5) return true
        }
        return false
    }

    /**
     * Blends a color with an alpha factor against a background color.
     *
     * The color is first made translucent by multiplying its alpha by [factor],
     * then composited over [baseColor].
     *
     * @param factor the alpha multiplier (0.0 - 1.0)
     * @param baseColor the background color to blend against
     * @param color the foreground color
     * @return the blended color
     */
    fun blendColor(factor: Float, baseColor: Int, color: Int): Int {
        val alpha = Color.alpha(color)
        // Rounds to nearest, e.g. alpha 255 with factor 0.5 gives 127.5, which becomes 128.
        val newAlpha = Math.round(alpha.toFloat() * factor)
        val ghostColor = ColorUtils.setAlphaComponent(color, newAlpha)
        return ColorUtils.compositeColors(ghostColor, baseColor)
    }

    /**
     * Formats a nullable [Double] to a decimal string with the specified number of digits.
     *
     * The decimal pattern depends on [decimalDigit]:
     * - `1`: `#.#`
     * - `2`: `#.##`
     * - `3`: `#.###`
     * - `4`: `#.####`
     * - otherwise: `#.#`
     *
     * @param value the decimal value to format (null is treated as 0.0)
     * @param decimalDigit the number of decimal digits to show
     * @return the formatted string
     */
    fun formatDecimal(value: Double?, decimalDigit: Int?): String {
        // A null decimalDigit, or any value outside 1..4, falls back to one digit.
        val pattern = when (decimalDigit) {
            1 -> "#.#"
            2 -> "#.##"
            3 -> "#.###"
            4 -> "#.####"
            else -> "#.#"
        }

        // Separators are fixed so the output reads the same in every locale.
        val decimalSymbols = DecimalFormatSymbols(Locale.getDefault()).apply {
            this.decimalSeparator = '.'
            this.groupingSeparator = ','
        }

        val formatter = DecimalFormat(pattern, decimalSymbols).apply {
            // DOWN truncates toward zero: 2.789 with two digits gives "2.78", and -2.789 gives
            // "-2.78". '#' drops trailing zeros, so 1.50 gives "1.5".
            this.roundingMode = RoundingMode.DOWN
        }

        return formatter.format(value ?: 0.0)
    }

    /**
     * Sets a [TextView] to display a range title like "09:00 - 17:00".
     *
     * When [startTime] or [endTime] is null, the view's text is cleared. When either
     * is empty, the view's text is set to the localized "no shift title" string.
     *
     * @param textView the TextView to update
     * @param startTime the start time string
     * @param endTime the end time string
     */
    fun setRangeTitle(textView: TextView, startTime: String?, endTime: String?) {
        // A null start or end clears the text and returns before the empty check runs.
        val start = startTime ?: run { textView.text = ""; return }
        val end = endTime ?: run { textView.text = ""; return }
        val text = when {
            // The context's resources must be LokaliseResources, or this cast throws.
            start.isEmpty() -> (textView.context.resources as LokaliseResources).getString(R.string.no_shift_title)
            end.isEmpty() -> (textView.context.resources as LokaliseResources).getString(R.string.no_shift_title)
            else -> "$start - $end"
        }
        textView.text = text
    }

    /**
     * Maps a nullable Double to an index.
     *
     * @param value the nullable Double value
     * @return 1 if value is 1.0, otherwise 2
     */
    fun toTypeIndex(value: Double?): Int {
        // Null and every value other than 1.0 map to 2.
        return if (value == 1.0) 1 else 2
    }

    // (The decompiled class also carried kotlin-reflect type-system helpers merged in by R8
    // (mapToH, mapToF, mapToOtherF, mapToE, testType, countOf, mapToJ, mapFToJ, combine,
    // listHolderOf over minified kotlin-reflect internals). Nothing in the app calls them and they
    // belong to the kotlin-reflect library, so they are not compiled here.)

    /**
     * Draws [repeat] dots in a row, plus one more dot on top whose horizontal
     * translation follows [content].
     */
    @Composable
    fun RepeatedBox(
        repeat: Int,
        content: Animatable<Float, AnimationVector1D>,
        modifier: Modifier
    ) {
        // The active dot is drawn after the Row inside the same Box, so it sits on top of the
        // inactive dots.
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier.height(48.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A repeat of zero or less draws no inactive dots, but the active dot is still
                // drawn.
                for (i in 0 until repeat) {
                    Box(
                        modifier = Modifier
                            .size(12.dp)
                            .background(ComposeUtils.getThemeColors().indicatorInactive, CircleShape)
                    )
                }
            }
            // content.value is a pixel offset from the start edge. Reaching dot i takes i × 20dp
            // (12dp dot plus 8dp spacing) in pixels, e.g. 40dp for dot 2.
            Box(
                modifier = Modifier
                    .graphicsLayer { translationX = content.value }
                    .size(12.dp)
                    .background(ComposeUtils.getThemeColors().indicatorActive, CircleShape)
            )
        }
    }
}
