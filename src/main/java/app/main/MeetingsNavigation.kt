package app.main

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.ActionOnlyNavDirections
import com.zenvonor.hr.R
import app.utils.ComposeUtils.Companion.navigateFromView

class MeetingsNavigation(
    private val view: ComposeView?,
    // 0 opens the meetings list, any other value the payslips (the payslip card's view action)
    private val destination: Int,
) : () -> Unit {

    /**
     * Call this only while view is non-null, because the !! throws otherwise. The destination is
     * fixed at construction.
     */
    override fun invoke() {
        when (destination) {
            0 -> view!!.navigateFromView(
                ActionOnlyNavDirections(R.id.action_mainFragment_to_meetingsFragment),
            )
            else -> view!!.navigateFromView(
                PayslipsAction(),
            )
        }
    }
}
