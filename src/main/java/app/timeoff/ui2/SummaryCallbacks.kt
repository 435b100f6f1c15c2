/*
 * Reacts to a value observed by the summary fragment, chosen by actionId. Id 0 shows an error
 * toast, and id 1 shows a one-time success toast at the top. Any other id navigates up only when
 * the value is true; null and false do nothing.
 */
package app.timeoff.ui2

import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryFragment
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import events.Event

// Handles one of the summary fragment's observed values, selected by actionId.
class SummaryCallbacks(val fragment: TimeOffSummaryFragment, val actionId: Int) : (Any?) -> Unit {
  @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
  override fun invoke(eventValue: Any?) = with(fragment) {
    when (actionId) {
      // For ids 0 and 1, the cast throws if the value is null or is not an IText or Event.
      0 -> onErrorToast(eventValue as IText)
      1 -> (eventValue as Event<String?>).getContentIfNotHandled()?.let { message -> showToast(CustomToastView.Type.SUCCESS, CustomToastView.Align.TOP, message) }
      else -> {
        if (eventValue as Boolean? == true) findNavController().navigateUp()
      }
    }
    Unit
  }
}
