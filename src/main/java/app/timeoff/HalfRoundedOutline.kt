package app.timeoff

import a.a_2
import androidx.compose.ui.unit.LayoutDirection
import h2.i0_2
import h2.k0_2
import h2.t0_2
import w3.c_2

// Rectangle outline covering one horizontal half of the size, chosen by the flag and the layout direction
class HalfRoundedOutline(
    val isStart: Boolean
) : t0_2 {

    override fun createOutline_Pq9zytI(size: Long, layoutDirection: LayoutDirection, density: c_2): k0_2 {
        // Half of the width
        val halfWidth = Float.fromBits((size shr 32).toInt()) / 2.0f

        var offset = 0L
        // Right half for Ltr with isStart, or Rtl without it; left half (offset 0) otherwise.
        if (layoutDirection == LayoutDirection.Ltr) {
            if (isStart) {
                // Start at the horizontal middle
                offset = (halfWidth.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
            }
        } else if (!isStart) {
            // Start at the horizontal middle
            offset = (halfWidth.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        val height = Float.fromBits((size and 0xFFFFFFFFL).toInt())
        // Rectangle is half the width by full height, e.g. 200x80 gives 100x80 at x 0 or 100.
        val rect = a_2.b(offset, (height.toRawBits().toLong() and 0xFFFFFFFFL) or (halfWidth.toRawBits().toLong() shl 32))

        return i0_2(rect)
    }
}
