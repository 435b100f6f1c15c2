/*
 * Shows load results in an ImageView and keeps any Animatable drawable running only while the
 * observed lifecycle is started. The three load callbacks that take a Drawable all go through
 * setDrawable. setDrawable stops the outgoing animation, swaps the drawable, then starts or stops
 * the new one according to isRunning. The lifecycle onStart and onStop set isRunning and apply it
 * at once to whatever drawable is showing.
 */
package app.image.target

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.image.DrawableTarget

class AnimatedDrawableTarget(
    val imageView: ImageView,
) : DrawableTarget, DefaultLifecycleObserver, ImageTarget {

    override val drawable: Drawable? get() = imageView.drawable
    var isRunning = false

    override fun onStart(drawable: Drawable?) = setDrawable(drawable)
    override fun onError(drawable: Drawable?) = setDrawable(drawable)
    override fun onSuccess(drawable: Drawable?) = setDrawable(drawable)

    override fun onStart(owner: LifecycleOwner) {
        isRunning = true
        startOrStopAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        isRunning = false
        startOrStopAnimation()
    }

    fun startOrStopAnimation() {
        val animatable = imageView.drawable as? Animatable ?: return
        if (isRunning) animatable.start() else animatable.stop()
    }

    /**
     * Stopping the current drawable before it is replaced keeps a replaced animation from running
     * on after it leaves the view.
     */
    fun setDrawable(drawable: Drawable?) {
        (imageView.drawable as? Animatable)?.stop()
        imageView.setImageDrawable(drawable)
        startOrStopAnimation()
    }

    /**
     * Two targets are equal when they wrap the same ImageView, and hashCode agrees, so a new
     * target for an already used view counts as the same target.
     */
    override fun equals(other: Any?): Boolean = this === other || imageView == (other as? AnimatedDrawableTarget)?.imageView

    override fun hashCode(): Int = imageView.hashCode()
}
