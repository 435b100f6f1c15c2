/*
 * Runs one of many callbacks chosen by the integer tag given at construction. The captured value
 * is the screen, adapter, view model, event holder or runnable that the branch works on, and p is
 * the argument the caller passes. Each branch casts both to the types it expects, so a tag paired
 * with the wrong captured value or argument fails with a ClassCastException when invoked. Tags 4,
 * 12 and 16 return an adapter item and tag 1 returns null. Every other branch returns Unit, and so
 * does any tag that matches no branch, after doing nothing.
 */
package app.lambdas

import android.content.Context
import androidx.core.os.bundleOf
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import announcementsui.updateForEmployee
import com.zenvonor.hr.R
import com.zenvonor.hr.accountswitching.AccountSwitchingViewModel
import com.zenvonor.hr.announcements.AnnouncementsViewModel
import com.zenvonor.hr.debugfragment.editTextWithFile.EditTextWithFileFragment
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadStepTwoSharedWithFragment
import com.zenvonor.hr.employeeprofile.details.EmployeeEditProfileDetailsViewModel
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.employeeprofile.emergencycontacts.EmployeeProfileEmergencyContactsFragment
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingTemplate
import com.zenvonor.hr.meetings.feature.create.stepone.MeetingsCreationStepOneFragment
import com.zenvonor.hr.model.AccountSessionModel
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.CompaniesItemModel
import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel
import com.zenvonor.hr.model.MiviTorFilter
import com.zenvonor.hr.mivitor.history.single.MiviTorHistorySingleViewModel
import app.employee.edit.EditDropDown
import app.employee.edit.EditSimpleText
import app.employee.edit.EditTextWithFile
import app.employee.edit.MultiSelectField
import editactions.NoEditAction
import app.filter.MiviTorHistoryAdapter
import fragmentresult.FragmentResultHelper
import company.filter.GoalListAdapter
import helpers.ActivityHelper
import kotlin.jvm.internal.Intrinsics
import prefs.AnnouncementsConfigState
import search.view.SearchViewEvents
import app.timesheets.ShiftAdapter
import uploadstate.SharedWithState

/**
 * The app's branches of the R8-merged [TaggedLambda] (same tag numbers): item lookups for the list
 * adapters' tag mappers, selection and filter callbacks of screens and view models, and the safe
 * click runnable. The library branches stay in TaggedLambda, which is out of the build.
 */
class ScreenCallbackLambda(val captured: Any?, val tag: Int) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        when (tag) {
            1 -> {
                // Tag 1 trims the preferences in place. Each set-valued entry that contains the
                // current date key is cut down to just that key. Every other set-valued entry is
                // removed. Example: three set entries, two of which hold today's key, leave two
                // one-element sets and a count of 2.
                val configState = captured as AnnouncementsConfigState
                val preferences = p as MutablePreferences
                val countKey = AnnouncementsConfigState.COUNT_KEY
                var count = 0L
                val entryIterator = preferences.asMap().entries.iterator()
                while (entryIterator.hasNext()) {
                    val entry = entryIterator.next()
                    // Only set-valued entries are touched, so the Long count entry and any other
                    // scalar entries pass through the loop unchanged.
                    if (entry.value is Set<*>) {
                        val key = entry.key
                        val value = entry.value as Set<*>
                        val today = configState.dateKey(System.currentTimeMillis())
                        if (value.contains(today)) {
                            // The key is recast to a Set<String> key because only set-valued
                            // entries reach this line.
                            preferences[key as Preferences.Key<Set<String>>] = setOf(today)
                            count = (count + 1L)
                        } else {
                            preferences.remove(key)
                        }
                    }
                }
                // The count is written after the loop, so it counts only the sets that were kept.
                // A count of zero removes the key instead of storing 0.
                if (count == 0L) {
                    preferences.remove(countKey)
                } else {
                    preferences[countKey] = count
                }
                return null
            }
            2 -> {
                // Tag 2 first removes from the account manager every account whose Boolean (third)
                // is false. It then finds the triple whose account equals the manager's active
                // account at that moment.
                val viewModel = captured as AccountSwitchingViewModel
                val it = p as List<Triple<AccountSessionModel, List<CompaniesItemModel>, Boolean>>
                it.toString()
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (!(item.third)) {
                        viewModel.accountManager.removeAccount(item.first)
                    }
                }
                val activeAccountSwitch = it.find {
                    Intrinsics.areEqual(it.first, viewModel.accountManager.getActiveAccount())
                }
                if (activeAccountSwitch != null) {
                    val activeAccount = activeAccountSwitch.first
                    if (activeAccountSwitch.third) {
                        // The company lists of all triples are merged, and duplicates by
                        // employee_id are dropped, keeping the first. Example: two accounts that
                        // both list employee_id 7 give one entry for 7.
                        val companies = mutableListOf<CompaniesItemModel>()
                        it.forEach {
                            companies.addAll(it.second)
                        }
                        val uniqueCompanies = companies.distinctBy {
                            it.employee_id
                        }
                        val accountCompaniesList = uniqueCompanies.toMutableList()

                        val activeCompany = activeAccount.employee_id
                        // The entry that matches the active account on both user_id and
                        // employee_id is marked checked before the list is published to
                        // companiesList.
                        val activeCompanyIndex = accountCompaniesList.indexOfFirst { companyModel ->
                            Intrinsics.areEqual(
                                companyModel.user_id,
                                activeAccount.user_id
                            ) &&
                                Intrinsics.areEqual(companyModel.employee_id, activeCompany)
                        }

                        val activeCompany2 = accountCompaniesList[activeCompanyIndex]
                        activeCompany2.setChecked(true)
                        accountCompaniesList[activeCompanyIndex] = activeCompany2

                        viewModel.companiesList.value = accountCompaniesList
                    } else {
                        // The active account is removed when its own flag is false and also when
                        // it is not in the list at all.
                        viewModel.accountManager.removeAccount(viewModel.accountManager.getActiveAccount())
                    }
                } else {
                    // Account is not in the list
                    viewModel.accountManager.removeAccount(viewModel.accountManager.getActiveAccount())
                }
            }
            3 -> {
                // Tag 3 publishes a SharedWithState built from the view model's current selection
                // value and true.
                val fragment = captured as DocumentUploadStepTwoSharedWithFragment
                val it = p as DocumentUploadSharedWithOption
                val viewModel = fragment.viewModel
                viewModel.result.value = SharedWithState(viewModel.selection.value, true)
            }
            4 -> {
                // Tags 4, 12 and 16 return the item at position p in the adapter's current list. A
                // position outside the list throws IndexOutOfBoundsException.
                val adapter = captured as ShiftAdapter
                return adapter.currentList[p as Int]
            }
            10 -> {
                // Tag 10 clears the loading flag when the list arrives. It passes each
                // announcement and the session's employee id to updateForEmployee before reading
                // that announcement's reactions.
                val viewModel = captured as AnnouncementsViewModel
                val announcements = p as List<AnnouncementModel>
                if (viewModel.isLoading.value) {
                    viewModel.isLoading.value = false
                }
                val announcementReactions = viewModel.reactions.value ?: emptyMap()
                val newReactions = announcements.map { announcementModel ->
                    updateForEmployee(announcementModel, viewModel.session.getEmployee_id())
                    announcementModel.id to (announcementModel.reactions ?: emptyList())
                }
                // New reactions are merged over the existing map, so ids already there are
                // replaced and other ids are kept. Example: {1:[a], 2:[b]} and a list with id 2
                // (null reactions) and id 3 give {1:[a], 2:[], 3:[…]}.
                viewModel.reactions.value = (
                    if (announcementReactions.isEmpty()) {
                        newReactions.toMap()
                    } else {
                        val map = announcementReactions.toMutableMap()
                        map.putAll(newReactions)
                        map
                    }.toMap()
                )
            }
            11 -> {
                val viewModel = captured as EmployeeEditProfileDetailsViewModel
                val context = p as Context
                // Tag 11 sets openedExternally before the link opens. A null contact link is
                // passed on as an empty string.
                viewModel.openedExternally = true
                ActivityHelper.openLink(
                    context,
                    viewModel.contactLink.value ?: ""
                )
            }
            12 -> {
                val adapter = captured as MiviTorHistoryAdapter
                return adapter.currentList[p as Int]
            }
            13 -> {
                val viewModel = captured as MiviTorHistorySingleViewModel
                // Tag 13 takes the filter from the pair's second element. A filter equal to the
                // current one changes nothing. A different filter is always stored, but the result
                // is republished only while the status is LOADED.
                val filter = (p as Pair<*, *>).second as MiviTorFilter
                if (!Intrinsics.areEqual(viewModel.currentFilter, filter)) {
                    viewModel.currentFilter = filter
                    if (viewModel.viewStatus == MiviTorHistorySingleViewModel.ViewStatus.LOADED) {
                        // The first element tells whether the unfiltered feedback items are empty,
                        // not whether the filtered result is.
                        viewModel.filteredFeedback.value = (
                            Pair(
                                viewModel.feedbackItems.isEmpty(),
                                viewModel.applyFilter(filter, viewModel.feedbackItems)
                            )
                        )
                    }
                }
            }
            15 -> {
                val fragment = captured as EmployeeProfileEmergencyContactsFragment
                val selectedContact = p as EmployeeEmergencyContactsFieldsModel
                // Tag 15 sends the chosen contact, bundled under SELECTED_CONTACT, as a fragment
                // result with request key SELECTED_CONTACT_REQUEST. It then navigates to the
                // contact details destination.
                val bundle = bundleOf("SELECTED_CONTACT" to selectedContact)
                FragmentResultHelper.sendResult(bundle, fragment, "SELECTED_CONTACT_REQUEST")
                fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.emergency_contacts_to_emergency_contact_details))
            }
            16 -> {
                val adapter = captured as GoalListAdapter
                return adapter.currentList[p as Int]
            }
            17 -> {
                val fragment = captured as EditTextWithFileFragment
                val editableField = p as IEditableField
                val viewModel = fragment.viewModel

                // Tag 17 maps each field kind to its edit action. Any other IEditableField kind
                // gets NoEditAction, so onAction always receives an action.
                val action = when (editableField) {
                    is IEditableField.Text -> EditSimpleText(editableField)
                    is IEditableField.TextWithAttachment -> EditTextWithFile(editableField)
                    is IEditableField.Dropdown -> EditDropDown(editableField)
                    is IEditableField.MultiSelect -> MultiSelectField(editableField)
                    else -> NoEditAction
                }
                viewModel.onAction(action)
            }
            18 -> {
                val events = captured as SearchViewEvents
                // Tag 18 forwards the typed query string unchanged to the onQuery callback.
                events.onQuery.invoke(p as String)
            }
            24 -> {
                val fragment = captured as MeetingsCreationStepOneFragment
                val template = p as MeetingTemplate
                fragment.viewModel.selectedTemplate.value = template
            }
            25 -> {
                // Tag 25 runs the captured runnable and ignores p.
                val runnable = captured as Runnable
                runnable.run()
            }
        }
        return Unit
    }
}
