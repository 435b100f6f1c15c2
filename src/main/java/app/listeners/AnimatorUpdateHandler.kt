/*
 * Feeds each frame of a ValueAnimator into one of several targets picked by kind. Every branch
 * casts target to the type its kind expects, writes the animated value (or one derived from it)
 * into that object, and then asks for a redraw. A target of the wrong type throws
 * ClassCastException on the first frame, and any kind outside 0 to 5 takes the last branch.
 */
package app.listeners

import android.animation.ValueAnimator
import android.widget.TextView

import app.bindings.FadeBinding
import app.fade.FadingOverlay
import app.motion.MotionMath
import app.progress.ProgressAnimationHost
import app.render.AnimatedBoundsView
import app.tooltip.SliderLabel

import com.airbnb.lottie.AsyncUpdates

class AnimatorUpdateHandler(val target: Any?, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val textView = target as TextView
                textView.setBackgroundColor(animator.animatedValue as Int)
            }
            1 -> {
                val host = target as ProgressAnimationHost
                // Reads the fraction from the host's own animator rather than the one passed in,
                // then runs it through the host's interpolator.
                host.progressState.fraction = host.interpolator.getInterpolation(host.animator.animatedFraction)
            }
            2 -> {
                val drawable = target as com.airbnb.lottie.b_2
                if (drawable.d0 == AsyncUpdates.ENABLED) {
                    drawable.invalidateSelf()
                } else drawable.G?.setProgress(drawable.b.a())
            }
            3 -> {
                val slider = target as com.google.android.material.slider.b_2
                val f = animator.animatedValue as Float
                val iterator = slider.C.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as SliderLabel).let {
                        it.scaleFraction = f
                        it.offsetFraction = f
                        it.labelOpacity = MotionMath.lerp(0.0f, 1.0f, 0.19f, 1.0f, f)
                        it.invalidateSelf()
                    }
                }
                // One invalidation for the slider after all labels are updated, rather than one
                // per label.
                slider.postInvalidateOnAnimation()
            }
            4 -> {
                val fadingOverlay = target as FadingOverlay
                (animator.animatedValue as Float).also {
                    // Maps the 0 to 1 fraction onto the 0 to 255 alpha range, truncating: 0.5
                    // gives 127.
                    fadingOverlay.overlay.setAlpha((it * 255.0f).toInt())
                    fadingOverlay.fadeFraction = it
                }
            }
            5 -> {
                val binding = target as FadeBinding
                val f = animator.animatedValue as Float
                binding.fadedView.setAlpha(f)
            }
            else -> {
                val boundsView = target as AnimatedBoundsView
                boundsView.progress = animator.animatedValue as Float
                boundsView.invalidate(boundsView.bounds)
            }
        }
    }
}
