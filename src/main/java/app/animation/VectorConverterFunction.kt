/*
 * Converts a single value in one of many ways, chosen by converterIndex. Most branches convert in
 * both directions between a Point2 and a packed Long wrapper, or between FloatValue and other
 * number types. The others run a passed callback, return a fixed flag, build an enter and exit
 * transition pair from a 200 ms tween, or check a Resources object for night mode. Branch 1
 * re-reads a value while reads are observed and adjusts a running animation when that value
 * changes.
 */
package app.animation

import android.content.res.Configuration
import android.content.res.Resources
import androidx.activity.result.ActivityResult
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.packInts
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2
import app.geometry.ColorHolder
import app.geometry.RectValue
import app.geometry.SizeValue
import app.scroll.ScrollStateHolder
import app.snapshot.StateReadObserver
import app.unit.DimensionValue
import app.unit.IntPackedValue
import app.unit.OffsetValue
import app.unit.PackedFloatPair
import kotlin.math.roundToLong

class VectorConverterFunction(val converterIndex: Int) : (Any?) -> Any? {
	override fun invoke(it: Any?): Any? {
		return when (converterIndex) {
			28 -> { it as Resources;true }
			27 -> { it as Resources;false }
			26 -> {
				it as androidx.compose.animation.c_2
				val spec = tween(200, easing = FastOutSlowInEasing)
				androidx.compose.animation.a_2.c(
					androidx.compose.animation.j_2.c(spec, 2),
					androidx.compose.animation.j_2.d(spec, 2)
				)
			}
			25 -> { it as ActivityResult;Unit }
			24 -> { it as () -> Unit;it.invoke() }
			// Halves the input, so 3f gives 1.5f.
			23 -> (it as Float) * 0.5f
			22 -> { it as ScrollStateHolder;Unit }
			21 -> { it as List<*>;Unit }
			20 -> { it as FloatValue;it.value }
			19 -> { it as ValueFive;RectValue(it.v1, it.v2, it.v3, it.v4) }
			18 -> { it as RectValue;ValueFive(it.left, it.top, it.right, it.bottom) }
			// Each coordinate is rounded and negatives are clamped to zero, so (-2.4, 5.6) becomes
			// (0, 6).
			17 -> { it as Point2; IntPackedValue(packInts(Math.round(it.x).coerceAtLeast(0), Math.round(it.y).coerceAtLeast(0))) }
			16 -> { it as IntPackedValue;Point2(unpackInt1(it.packedValue).toFloat(), unpackInt2(it.packedValue).toFloat()) }
			// Unlike branch 17 there is no clamp here, so (-2.4, 5.6) becomes (-2, 6).
			15 -> { it as Point2; OffsetValue(packInts(Math.round(it.x), Math.round(it.y))) }
			14 -> { it as OffsetValue;Point2(unpackInt1(it.packedValue).toFloat(), unpackInt2(it.packedValue).toFloat()) }
			13 -> { it as Point2;ColorHolder(packFloats(it.x, it.y)) }
			12 -> { it as ColorHolder;Point2(unpackFloat1(it.packedValue), unpackFloat2(it.packedValue)) }
			11 -> { it as Point2;SizeValue(packFloats(it.x, it.y)) }
			10 -> { it as SizeValue;Point2(unpackFloat1(it.packedValue), unpackFloat2(it.packedValue)) }
			9 -> { it as Point2;PackedFloatPair(packFloats(it.x, it.y)) }
			8 -> { it as PackedFloatPair;Point2(unpackFloat1(it.packedValue), unpackFloat2(it.packedValue)) }
			7 -> { it as FloatValue;DimensionValue(it.value) }
			6 -> { it as DimensionValue;FloatValue(it.value) }
			// toInt truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
			5 -> { it as FloatValue;it.value.toInt() }
			4 -> { it as Int;FloatValue(it.toFloat()) }
			3 -> { it as Float;FloatValue(it) }
			2 -> { it as () -> Unit;it.invoke() }
			1 -> {
				it as androidx.compose.animation.core.e_2
				// The value is captured before the observed read so that a change can be detected
				// afterwards.
				val oldDuration = it.x
				(androidx.compose.animation.core.h_2.b as Lazy<StateReadObserver>).value.observeRead(
					it,
					androidx.compose.animation.core.h_2.a,
					it.y
				)
				val newDuration = it.x
				if (oldDuration != newDuration) {
					val running = it.F
					if (running != null) {
						// When progress is already past the new value, m1 is called. Otherwise the
						// running state takes the new value.
						if (running.progressNanos > newDuration) {
							it.m1()
						} else {
							running.durationNanos = newDuration
							if (running.animationSpec == null) {
								// The spec duration is scaled by the fraction that remains, 1
								// minus the first start component. For example, 0.25 and 400 give
								// 300.
								running.specDurationNanos = ((1.0 - running.startVector.get(0)) * it.x).roundToLong()
							}
						}
					} else if (newDuration != 0L) {
						it.q1()
					}
				}
				Unit
			}
			0 -> { it as AnimationScope; Unit }
			else -> { it as Resources; it.configuration.uiMode.let { it and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES } }
		}
	}
}
