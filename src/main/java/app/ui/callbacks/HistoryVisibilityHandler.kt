/*
 * Reacts to a history screen value according to the mode given at construction. Mode 0 treats the
 * value as a Boolean, slides the card and the action button in opposite directions and toggles the
 * title and subtitle. Any other mode passes the value to the fragment's error toast. The value is
 * cast without a check, so a value of the wrong type for the mode throws ClassCastException.
 */
package app.ui.callbacks

import android.animation.ObjectAnimator
import com.zenvonor.hr.mivitor.history.MiviTorHistoryFragment
import com.zenvonor.hr.ui.text.IText
import app.support.setVisibleOrGone

// Mode 0 handles the empty-state flag, any other mode shows an error text.
internal class HistoryVisibilityHandler(
    private val fragment: MiviTorHistoryFragment,
    private val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(data: Any) {
        when (mode) {
            0 -> {
                data as Boolean
                // When true, the button returns to its resting offset and the card drops by the
                // fragment's collapsedHeight over 300 ms; false swaps the two targets.
                if (data) {
                    ObjectAnimator.ofFloat(
                        fragment.binding!!.actionButton, "translationY", 0f
                    ).apply {
                        duration = 300
                        start()
                    }
                    ObjectAnimator.ofFloat(
                        fragment.binding!!.cardView, "translationY", fragment.collapsedHeight
                    ).apply {
                        duration = 300
                        start()
                    }
                } else {
                    ObjectAnimator.ofFloat(
                        fragment.binding!!.cardView, "translationY", 0f
                    ).apply {
                        duration = 300
                        start()
                    }
                    ObjectAnimator.ofFloat(
                        fragment.binding!!.actionButton, "translationY", fragment.collapsedHeight
                    ).apply {
                        duration = 300
                        start()
                    }
                }
                // The title and subtitle follow the same flag and are shown only when it is true.
                fragment.binding!!.subtitleView.setVisibleOrGone(data)
                fragment.binding!!.titleView.setVisibleOrGone(data)
            }

            else -> fragment.onErrorToast(data as IText)
        }
    }
}
