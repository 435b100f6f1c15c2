package app.milebex

import com.zenvonor.hr.milebex.MileBexManualFeedbackFragment
import com.zenvonor.hr.ui.text.IText

// Case 0 forwards a progress bar visibility, any other case shows an error toast.
class MileBexFragmentCallback(
    val fragment: MileBexManualFeedbackFragment,
    val i: Int,
) :
    Function1<Any?, kotlin.Unit> {

    override operator fun invoke(
        t: Any?,
    ) {
        when (i) {
            // t must be an Int for case 0 and an IText otherwise; any other value throws
            // ClassCastException.
            0 -> fragment.setProgressBarVisibility(t as Int)
            else -> fragment.onErrorToast(t as IText)
        }
    }
}
