/*
 * Bundles the callbacks of the goal status-update-complete screen into one Function1, chosen by
 * index. They toggle the selected status filter, open a date picker, store the picked date, show
 * attachments and navigate on success. Branch 1 builds the picker and registers a new instance
 * with index 2 as its listener, so a picked date comes back through branch 2. Branch 2 updates
 * both the raw millis and the formatted date text.
 */
package app.listeners2

import events.Event
import app.functions.ActionGoalUpdateStatusToDone
import app.functions.StatusUpdateSuccess
import app.utils.ComposeUtils
import app.pickers.FunctionListener
import app.ui.settings.DateUtils

import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.SingleDateSelector
import com.google.android.material.datepicker.d0_2
import com.google.android.material.datepicker.r
import com.zenvonor.hr.R
import com.zenvonor.hr.goals.statusupdate.updatecomplete.GoalStatusUpdateCompleteFragment
import com.zenvonor.hr.model.FilterItemModel

class UpdateCompleteFunction(
    val binder: GoalStatusUpdateCompleteFragment,
    val index: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val model = p1 as FilterItemModel
                val viewModel = binder.viewModel
                val selectedStatusItem = viewModel.selectedStatusItem
                // A checked item becomes the selection. Unchecking clears both the stored status
                // and the live value, so only one status can be selected at a time.
                if (model.checked) {
                    viewModel.selectedStatus = model
                    selectedStatusItem.k(model)
                } else {
                    viewModel.selectedStatus = null
                    selectedStatusItem.k(null)
                }
            }
            1 -> {
                val builder = r(SingleDateSelector())
                val fragment = binder
                // The date live data must already hold a value when the picker opens. It is read
                // twice here, and a null in either read throws.
                builder.e = fragment.viewModel.dateMillisLiveData.d()!!
                builder.b = R.style.ThemeOverlay_MaterialComponents_MaterialCalendar
                val constraints = com.google.android.material.datepicker.b_2()
                constraints.c = fragment.viewModel.dateMillisLiveData.d()!!
                // Only dates up to today can be picked.
                val timeInMillis = d0_2.d().timeInMillis
                constraints.e = DateValidatorPointBackward(timeInMillis)
                builder.c = constraints.a()
                val picker = builder.a()
                // A picked date is sent to a new instance of this class with index 2, bound to the
                // same fragment.
                picker.a_3.add(FunctionListener(UpdateCompleteFunction(fragment, 2), 2))
                picker.show(fragment.childFragmentManager, picker.toString())
            }
            2 -> {
                val arg = p1 as Long?
                val viewModel = binder.viewModel
                // A null selection throws at this point, before either live value is updated.
                val longValue = arg!!
                viewModel.dateMillisLiveData.k(arg)
                // The pattern gives a two-digit day, an abbreviated month name and a four-digit
                // year.
                viewModel.dateLiveData.k(
                    DateUtils.formatDate(
                        longValue,
                        "dd MMM, yyyy"
                    )
                )
            }
            3 -> {
                val arg = p1 as List<*>?
                val attachmentsView = binder.binding!!.attachmentsView
                attachmentsView.setAttachments(arg!!)
                val resources = attachmentsView.resources
                val size = arg.size
                // The plural form is chosen from the count, and the count is also passed as the
                // format argument. For 1 attachment the singular form is used; for 3 the plural
                // form is used.
                attachmentsView.title = resources
                    .getQuantityString(R.plurals.attachments_string_android_only, size, arg.size)
            }
            else -> {
                // Index 4 and any higher index land here. getContentIfNotHandled hands the content
                // back only once, so a redelivered event does not navigate a second time.
                val arg = p1 as Event
                val state = arg.getContentIfNotHandled() as StatusUpdateSuccess?
                if (state != null) {
                    val statusId = state.statusId
                    ComposeUtils.navigate(
                        binder,
                        ActionGoalUpdateStatusToDone(statusId)
                    )
                }
            }
        }
    }
}
