/*
 * Runs one of four drawing bodies behind a single-argument function, where p1 is the draw scope
 * and packedValue and captured carry the inputs. Branch 0 reads packedValue as two floats,
 * computes a rectangle around the label that follows layout direction, and calls j on it before
 * drawing the content. The other branches pass packedValue whole to library draw calls.
 */
package app.ui

import androidx.compose.ui.unit.LayoutDirection
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt

/** Draw lambdas merged into one class; [variant] selects which one runs. */
class DrawLambda : Function1<Any?, Any?> {
    /**
     * Values 0, 1 and 2 have their own branches; any other value takes the path-list branch.
     */
    @JvmField val variant: Int
    /**
     * In branch 0 this holds two floats, the width in the high 32 bits and the height in the low
     * 32. The other branches pass it on whole.
     */
    @JvmField val packedValue: Long
    @JvmField val captured: Any?

    constructor(packedValue: Long, captured: Any?, variant: Int) {
        this.variant = variant
        this.packedValue = packedValue
        this.captured = captured
    }

    /**
     * Stores the same fields as the first constructor, with captured and packedValue in swapped
     * order.
     */
    constructor(captured: Any?, packedValue: Long, variant: Int) {
        this.variant = variant
        this.captured = captured
        this.packedValue = packedValue
    }

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val padding = captured as i0.v1_2?
                val drawScope = p1 as j2.d_2?
                val labelSize = packedValue
                // For example, the bits of 100f in the high half and 20f in the low half give
                // labelWidth 100 and labelHeight 20.
                val labelWidth = Float.fromBits((labelSize shr 32).toInt())
                val zero = 0.0f
                // A width of 0 or less skips the rectangle and only calls b().
                if (labelWidth > 0.0f) {
                    val innerPadding = j2_2.a
                    val scope = drawScope as a3.z_2
                    val innerPaddingPx = scope.T(innerPadding)
                    val canvasScope = scope.a
                    val startPadding = scope.T(padding!!.b(scope.layoutDirection)) - innerPaddingPx
                    val two = 2f
                    // For example, in LTR, innerPaddingPx 4, startPadding 12 and width 100 give
                    // right 120 and left 12. A negative startPadding clamps left to 0.
                    var right = innerPaddingPx * two + (labelWidth + startPadding)
                    val left: Float
                    when (scope.layoutDirection) {
                        // RTL mirrors the rectangle against W, the float in the high bits of
                        // canvasScope.c(). With W = 300 the same values give left 180 and right
                        // 288.
                        LayoutDirection.Rtl -> left = Float.fromBits((canvasScope.c() shr 32).toInt()) - right
                        else -> left = if (startPadding < 0.0f) 0.0f else startPadding
                    }
                    when (scope.layoutDirection) {
                        LayoutDirection.Rtl ->
                            right = Float.fromBits((canvasScope.c() shr 32).toInt()) - (if (!(startPadding < 0.0f)) startPadding else zero)
                        else -> {}
                    }
                    val labelHeight = Float.fromBits((labelSize and 0xffffffffL).toInt())
                    // The rectangle is centered on y = 0, so a height of 20 gives -10 to 10.
                    val top = -labelHeight / two
                    val bottom = labelHeight / two
                    // Draws the content with the label area clipped out
                    val drawContext = scope.V()
                    // previousSize is passed back to a0.k0_2.t in finally, which runs even when
                    // drawing throws.
                    val previousSize = drawContext.w()
                    drawContext.q().i()
                    try {
                        (drawContext.b as j2.c_2).j(left, top, right, bottom, 0)
                        scope.b()
                    } finally {
                        a0.k0_2.t(drawContext, previousSize)
                    }
                } else {
                    (drawScope as a3.z_2).b()
                }
                return Unit
            }
            1 -> return TeamPresenceComponentKt.e(captured as h2.j_2?, packedValue, p1 as j2.f_2?)
            2 -> {
                val style = captured as j2.j_2?
                val drawScope = p1 as j2.f_2
                j2.f_2.c0(drawScope, packedValue, 0L, 0L, 0L, style, 238)
                return Unit
            }
            else -> {
                // Each path is drawn with packedValue, and an empty iterable draws nothing.
                val paths: l1.h2_2 = captured as l1.u0_2
                val drawScope = p1 as j2.f_2
                for (path in paths.value as Iterable<*>) {
                    j2.f_2.g0(drawScope, path as h2.m0_2, packedValue, j2.i_2.a, null, 52)
                }
                return Unit
            }
        }
    }
}
