package mivitor.navigation

import com.zenvonor.hr.mivitor.feedbacktypeselector.FeedbackTypeSelectorFragment
import com.zenvonor.hr.ui.text.IText

/**
 * callbackType 0 shows value as an IText error snackbar, and any other value sets the progress bar
 * visibility from an Int. If value is of another type, the cast throws.
 */
internal class  FeedbackTypeSelectorCallback(
    val fragment: FeedbackTypeSelectorFragment,
    val callbackType: Int
): Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (callbackType) {
            0 -> fragment. onErrorSnackBar(
                value as IText
            )
            else -> fragment.setProgressBarVisibility(
                value as Int
            )
        }
    }

}
