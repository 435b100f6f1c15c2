/*
 * Covers the activity's content view with a full-size layout that takes all touches while it is
 * shown. show attaches it on top and fades it in over duration milliseconds; hide fades it out
 * after the same delay and detaches it when the fade ends.
 */
package dialogs

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorListenerAdapter
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.zenvonor.hr.R

class WaitDimmedOverlay(host: Fragment) : FrameLayout(host.requireContext()) {
  val root: ViewGroup

  var shown = false

  val duration: Int

  override fun onInterceptTouchEvent(e: MotionEvent): Boolean =
          shown || super.onInterceptTouchEvent(e)

  fun show() {
    root.apply {
      // Removing first lets show run twice without adding a view that already has a parent, and
      // leaves the overlay as root's last child.
      this.removeView(this@WaitDimmedOverlay)
      this.addView(this@WaitDimmedOverlay)
    }
    shown = true
    this.alpha = 0F
    this.animate()
            .alpha(1F)
            .setDuration(duration.toLong())
            .setListener(null)
            .start()
  }

  fun hide() {
    shown = false
    this.animate()
            .alpha(0F)
            .setStartDelay(duration.toLong())
            .setDuration(duration.toLong())
            .setListener(object : AnimatorListenerAdapter() {
              override fun onAnimationEnd(animation: Animator) {
                root.removeView(this@WaitDimmedOverlay)
              }
            })
            .start()
  }

  init {
    root = host.requireActivity().findViewById<View>(android.R.id.content).let {
      it as ViewGroup
    }

    View.inflate(host.context, R.layout.modal_wait_dimmed, this)
    this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    this.duration = this.resources.getInteger(R.integer.wait_dialog_duration)
    this.isClickable = true
  }
}
