/*
 * When an animation ends, fills the date and footer texts from the last read MiviTor's reviewer
 * and badge, or null when these are absent. It then replays the stored animation on both texts,
 * clears the view model's running flag and sets the animation view to frame 1.
 */
package app.main

import android.view.animation.Animation
import com.zenvonor.hr.main.MainFragment
import app.ui.binding.DashboardBinding2

class MiviTorAnimationListener(
    private val fragment: MainFragment,
    private val animation: Animation,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        val binding = fragment.binding as DashboardBinding2
        binding.dateText.text = fragment.viewModel.lastReadMiviTor.value?.reviewer?.fullName
        // this.animation is the animation passed to the constructor, not the one that just ended.
        binding.dateText.startAnimation(this.animation)
        binding.footerText.text = fragment.viewModel.lastReadMiviTor.value?.badge?.name
        binding.footerText.startAnimation(this.animation)
        fragment.viewModel.isMiviTorAnimationRunning = false
        binding.animation.setFrame(1)
    }
}
