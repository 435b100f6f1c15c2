package app.animation

import android.os.Bundle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Shared steps of the value classes' generated hashCode and toString, as their callers use them:
 * each hash step adds one field's hash to the running value and multiplies by the factor (31), and
 * each toString step appends one field and the label of the next.
 */
object ComposeSupportUtils {

    /** ([acc] + the hash of [value]) * [factor]. */
    @JvmStatic
    fun hashInt(value: Int, acc: Int, factor: Int): Int = (acc + Integer.hashCode(value)) * factor

    @JvmStatic
    fun hashCombine(value: Int, acc: Int, factor: Int): Int = hashInt(value, acc, factor)

    /** ([acc] + the hash of [value], 0 for null) * [factor]. */
    @JvmStatic
    fun hashString(acc: Int, factor: Int, value: String?): Int = (acc + (value?.hashCode() ?: 0)) * factor

    @JvmStatic
    fun hashStep(acc: Int, factor: Int, value: String?): Int = hashString(acc, factor, value)

    /** [prefix] + [text] + [label] + [value] + [nextLabel], left open for the next field. */
    @JvmStatic
    fun newStringBuilder(value: Int, prefix: String, text: String?, label: String, nextLabel: String): StringBuilder =
        StringBuilder(prefix).append(text).append(label).append(value).append(nextLabel)

    /** A Bundle holding the one string argument [key] = [value]. */
    @JvmStatic
    fun newStringBundle(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }

    /** Appends the packed Compose [color] as Color prints it, then [nextLabel]. */
    @JvmStatic
    fun appendColor(color: Long, nextLabel: String, builder: StringBuilder): StringBuilder =
        builder.append(Color(color.toULong()).toString()).append(nextLabel)

    /** Appends [value] as a Dp prints it, then [nextLabel]. */
    @JvmStatic
    fun appendFloat(value: Float, builder: StringBuilder, nextLabel: String): StringBuilder =
        builder.append(Dp(value).toString()).append(nextLabel)

    /** Appends [first], [label], [second] and [nextLabel]. */
    @JvmStatic
    fun appendBooleanPair(builder: StringBuilder, first: Boolean, label: String, second: Boolean, nextLabel: String): StringBuilder =
        builder.append(first).append(label).append(second).append(nextLabel)
}
