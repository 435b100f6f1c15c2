package app.listeners

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Height animation used by ef.ViewUtils.collapse (kind 0) and expand (kind 1).
 * Kind 0 shrinks the view from [height] to 0 and then hides it (GONE); kind 1 grows it from 0 to
 * [height] and then lets it wrap its content.
 */
class ResizeAnimation(private val view: View, private val height: Int, private val kind: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        if (kind == 0) {
            if (interpolatedTime == 1f) {
                view.visibility = View.GONE
            } else {
                view.layoutParams.height = height - (height * interpolatedTime).toInt()
                view.requestLayout()
            }
        } else {
            view.layoutParams.height = if (interpolatedTime == 1f) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                (height * interpolatedTime).toInt()
            }
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean = true
}
