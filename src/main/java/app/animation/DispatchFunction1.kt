/*
 * Holds the inputs for one of two single-argument calls and picks between them with switchIndex.
 * For index 0, the argument is a frame time in nanoseconds, which is passed with the scope held in
 * ref, the scale, the animation, its state and the block to an animation frame step, and the
 * branch yields Unit. For any other index, the fields are passed as density scope and three
 * states, with the argument as a list state, and the call's result is returned.
 */
package app.animation

import app.collections.ListState
import app.function.ComposeModifierState
import app.ui.ObservedStateHolder
import app.unit.DensityScope
import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt
import kotlin.jvm.internal.Ref

class DispatchFunction1(
	val ref: Any?,
	val scale: Float,
	val animationState: Any?,
	val state: ObservedStateHolder?,
	val onChange:Any?,
	val switchIndex: Int
) : (Any?) -> Any? {
	override fun invoke(p: Any?) : Any?{
		return when (switchIndex) {
			0 -> {
				// The !! throws if the Ref has no scope set when a frame arrives.
				val scopeRef = ref as Ref.ObjectRef<AnimationScope>
				val animation = animationState as Animation
				val runningState = state as AnimationState
				val block = onChange as (AnimationScope) -> Unit
				val frameTimeNanos = p as Long
				androidx.compose.animation.core.f_2.g(
					scopeRef.element!!,
					frameTimeNanos,
					scale,
					animation,
					runningState,
					block
				)
				Unit
			}
			else -> {
				// Every switchIndex other than 0 takes this branch.
				val r2 = MessageListKt.l(
					ref as DensityScope,
					scale,
					animationState as ComposeModifierState,
					state as ComposeModifierState,
					onChange as ComposeModifierState,
					p as ListState
				)
				r2
			}
		}
	}
}
