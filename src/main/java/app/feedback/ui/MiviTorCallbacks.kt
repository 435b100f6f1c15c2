/*
 * Routes a value passed to a MiviTorYearFragment callback to one fragment action, picked by the
 * kind set at construction: opening details, posting a boolean state, filling the parent history
 * view model, or showing an error or success toast.
 */
package app.feedback.ui

import com.zenvonor.hr.model.SingleMiviTorDataModel
import com.zenvonor.hr.mivitor.history.MiviTorHistoryFragment
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import events.Event
import app.ui.callbacks.ActionToMiviTorDetails
import app.utils.ComposeUtils

class MiviTorCallbacks(
    val fragment : MiviTorYearFragment,
    val kind : Int
) : (Any?) -> Unit {
    override fun invoke(p : Any?) {
        // Each kind casts its input without checking, so a wrong type throws ClassCastException: 0
        // and 1 expect an Event, 2 a Triple, 3 an IText, any other kind a String.
        when(kind) {
            0 -> {
                (p as Event<*>).getContentIfNotHandled()?.let {
                    val action = ActionToMiviTorDetails(it as SingleMiviTorDataModel, "0")
                    with(ComposeUtils) { fragment.navigateTo(action) }
                }
            }
            1 -> {
                (p as Event<*>).getContentIfNotHandled()?.let {
                    fragment.historyViewModel.booleanState.postValue(it as Boolean)
                }
            }
            2 -> {
                (p as Triple<*, *, *>).let {
                    // Throws unless the parent fragment is a MiviTorHistoryFragment.
                    val parentFragment = fragment.parentFragment as MiviTorHistoryFragment
                    // postValue lets these be set from any thread; the values reach observers on
                    // the main thread later, not at once.
                    parentFragment.viewModel.firstValue.postValue(it.first)
                    parentFragment.viewModel.secondValue.postValue(it.second)
                    parentFragment.viewModel.thirdValue.postValue(it.third)
                }
            }
            3 -> {
                (p as IText).let {
                    fragment.onErrorToast(it)
                }
            }
            else -> {
                (p as String).let {
                    // An empty string shows no toast and leaves the error as it is.
                    if (it.isNotEmpty()) with(fragment) {
                        showToast(CustomToastView.Type.SUCCESS, CustomToastView.Align.TOP, it)
                        getViewModel().hideError()
                    }
                }
            }
        }
    }
}
