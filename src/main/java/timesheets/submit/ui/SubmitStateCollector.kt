/*
 * Collects submit-screen UI events from a flow and turns each one into a toast, a navigation step
 * or both, using the given context to load the message strings.
 */
package timesheets.submit.ui

import android.content.Context
import com.zenvonor.hr.R
import com.zenvonor.hr.timesheets.submit.TimesheetsSubmitFragment
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import androidx.navigation.fragment.findNavController
import entrypoints.TimesheetsSubmitUiEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitStateCollector(
    private val fragment: TimesheetsSubmitFragment,
    private val context: Context
) : FlowCollector<TimesheetsSubmitUiEvent> {
    override suspend fun emit(event: TimesheetsSubmitUiEvent) {
        when (event) {
            // On success the top toast is requested before the back stack is popped.
            TimesheetsSubmitUiEvent.Submit -> {
                fragment.showToast(
                    type = CustomToastView.Type.SUCCESS,
                    align = CustomToastView.Align.TOP,
                    message = context.getString(R.string.timesheets_toil_submission_succeed)
                )
                fragment.findNavController().popBackStack()
            }

            // On failure only the error toast is shown, and the user stays on the screen.
            TimesheetsSubmitUiEvent.Failure ->
                fragment.showToast(
                    type = CustomToastView.Type.ERROR,
                    align = CustomToastView.Align.TOP,
                    message = context.getString(R.string.timesheets_toil_submission_failed)
                )

            // Cancel navigates up without a toast, and every other event is ignored.
            TimesheetsSubmitUiEvent.Cancel -> fragment.findNavController().navigateUp()

            else -> {}
        }
    }
}
