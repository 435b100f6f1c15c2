/*
 * Handles three observed values for GoalStatusUpdateTypeFragment, chosen by category: a filter
 * item, the attachment list, and a navigation event. The first two write into the fragment's
 * AttachmentsFormBinding and view model, so binding must be set or they throw. The third navigates
 * to the done destination with the status id carried by the event, and does nothing when the event
 * yields null.
 */
package app.functions

import app.ui.binding.AttachmentsFormBinding
import app.utils.ComposeUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.attachments.Attachment
import com.zenvonor.hr.goals.statusupdate.updatetype.GoalStatusUpdateTypeFragment
import com.zenvonor.hr.model.FilterItemModel
import events.Event

class FragmentStateCallback(
    @JvmField val compositeDisposable: GoalStatusUpdateTypeFragment,
    @JvmField val category: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return when (category) {
            0 -> {
                val model = p1 as FilterItemModel
                val checked = model.checked
                val fragment = compositeDisposable
                // The optional layout is shown only for a checked item and hidden otherwise.
                if (checked) {
                    (fragment.binding!! as AttachmentsFormBinding).optionalLayout.setVisibility(0)
                } else {
                    (fragment.binding!! as AttachmentsFormBinding).optionalLayout.setVisibility(8)
                }
                val viewModel = fragment.viewModel
                val selectedItemLiveData = viewModel.selectedItemLiveData
                // An unchecked item clears selectedItem and posts null, so the view model holds at
                // most one selected model.
                if (model.checked) {
                    viewModel.selectedItem = model
                    selectedItemLiveData.k(model)
                } else {
                    viewModel.selectedItem = null
                    selectedItemLiveData.k(null)
                }
                Unit
            }
            1 -> {
                val formatArgs = arrayOfNulls<Any>(1)
                @Suppress("UNCHECKED_CAST")
                val attachments = p1 as List<Attachment>?
                val binding = compositeDisposable.binding!!
                val attachmentsView = (binding as AttachmentsFormBinding).attachmentsView
                // A null list throws here, before the title is built.
                attachmentsView.setAttachments(attachments!!)
                val resources = attachmentsView.resources
                val size = attachments.size
                formatArgs[0] = attachments.size
                // size both picks the plural form and fills the format argument. For example,
                // three attachments select the form for 3 and format 3 into the title.
                val quantityString = resources.getQuantityString(R.plurals.attachments_string_android_only, size, *formatArgs)
                attachmentsView.setTitle(quantityString)
                Unit
            }
            else -> {
                val event = p1 as Event<*>
                val navigation = event.getContentIfNotHandled() as GoalStatusNavigation?
                if (navigation != null) {
                    ComposeUtils.navigateTo(compositeDisposable, ActionGoalUpdateStatusToDone(navigation.statusId))
                }
                Unit
            }
        }
    }
}
