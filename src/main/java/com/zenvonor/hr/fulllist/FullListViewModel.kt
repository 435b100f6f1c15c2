/*
 * Holds the state of the full-list screen: the item lists, the LiveData the fragment observes, and
 * the paging settings. It turns swipe actions on expense claims and time-off items into repository
 * requests, each launched in viewModelScope, and logs an analytics event for most of them first.
 * The employee id is read from account preferences when the view model is built. If that stored
 * data cannot be read, onSessionExpired clears the accounts and posts a logout event.
 */
package com.zenvonor.hr.fulllist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.requests.ExpenseRequestStatus
import com.zenvonor.hr.api.requests.TimeOffRequestStatus
import com.zenvonor.hr.api.responses.documentssign.SignableDocumentPendingRequest
import com.zenvonor.hr.model.ActionModel
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.PendingDocItemModel
import com.zenvonor.hr.model.TimeOffItemModel
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.views.PermissionsViewModel
import events.Event
import app.fulllist.FullListFragmentArgs
import com.zenvonor.hr.accountswitching.AccountManager
import com.zenvonor.hr.accountswitching.LogoutType
import kotlinx.coroutines.launch
import androidx.paging.PagingConfig
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import app.callbacks.EventListener2

class FullListViewModel(
    repository: ISageHRRepository,
    preferences: AccountPreferences,
    val analytics: EventListener2,
    val dataProvider: PermissionChecker,
    val args: FullListFragmentArgs,
) : PermissionsViewModel(repository, preferences) {

    val mainItems = arrayListOf<ListWidgetItem>()
    val secondaryItems = arrayListOf<ListWidgetItem>()
    val tertiaryItems = arrayListOf<ListWidgetItem>()
    val pendingItems = arrayListOf<ListWidgetItem>()
    val completedItems = arrayListOf<ListWidgetItem>()
    @JvmField
    val listData = MutableLiveData<List<ListWidgetItem>>()
    val signableDocsData = MutableLiveData<Event<SignableDocumentPendingRequest>>()
    val surveyItems = arrayListOf<ListWidgetItem>()
    val pendingDocsData = MutableLiveData<Event<PendingDocItemModel>>()
    /**
     * A fixed, immutable empty list, separate from the mutable item lists above.
     */
    @JvmField
    val emptyItems = listOf<ListWidgetItem>()
    val toastData = MutableLiveData<Event<IText>>()
    val titleData = MutableLiveData<IText>()
    val tasksVisibleData = MutableLiveData(false)
    /**
     * This runs during construction. If getUser calls the lambda, onSessionExpired runs before the
     * properties below it exist, so it may only touch inherited members, which the superclass
     * constructor has already set up.
     */
    val employeeId = preferences.getUser { onSessionExpired() }.employee_id
    val pagingHelper =
        PagingConfig(24, enablePlaceholders = false)
    val loadingData = MutableLiveData<Event<IText>>()
    val emptyStateData = MutableLiveData<Event<IText>>()
    val actionResultData = MutableLiveData<Event<Any?>>()
    val errorData = MutableLiveData<Event<Any?>>()
    val contentData = MutableLiveData<Event<Any?>>()

    /**
     * The employee of the last expense claim opened from the list.
     */
    var selectedEmployeeId: String? = null

    /**
     * Stored account data that cannot be read: the stored sessions are forgotten and the screen is
     * told to log out.
     */
    fun onSessionExpired() {
        AccountManager.clearAccounts(accountManager)
        logout.value = Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
    }

    /**
     * Dispatches on the item's type first and then on the action. A null action, an action the
     * item type does not handle, or any other item type does nothing. Each accepted action starts
     * its own coroutine, so several swipes can have requests in flight at once.
     */
    fun handleSwipeAction(action: ActionModel?, item: ListWidgetItem) {
        when (item) {
            is ExpenseClaimModel -> when (action) {
                ActionModel.APPROVE -> {
                    analytics.onBundleEnd(null, "mytask_approveExpense_swipe")
                    viewModelScope.launch {
                        approveExpenseRequest(
                            ExpenseRequestStatus.APPROVE,
                            item.employee?.id,
                            item.itemId
                        )
                    }
                }

                ActionModel.PAY -> {
                    analytics.onBundleEnd(null, "mytask_approvePayout_swipe")
                    viewModelScope.launch {
                        approveExpenseRequest(
                            ExpenseRequestStatus.PAY,
                            item.employee?.id,
                            item.itemId
                        )
                    }
                }

                // The decline is always sent, but its analytics name follows the claim's positive
                // action. For example, a claim whose actionPositive is PAY logs
                // mytask_declinePayout_swipe, and any other value logs nothing.
                ActionModel.DECLINE -> {
                    when (item.actionPositive) {
                        ActionModel.APPROVE -> {
                            analytics.onBundleEnd(null, "mytask_declineExpense_swipe")
                        }
                        ActionModel.PAY -> {
                            analytics.onBundleEnd(null, "mytask_declinePayout_swipe")
                        }
                        else -> {

                        }
                    }
                    viewModelScope.launch { declineExpenseRequest(item.employee?.id, item.itemId) }
                }
                else -> Unit
            }
            is TimeOffItemModel -> when (action) {
                ActionModel.DECLINE -> {
                    analytics.onBundleEnd(null, "mytask_declineTimeOff_swipe")
                    updateTimeOff(item.itemId, item.employee.id, TimeOffRequestStatus.DECLINE)
                }
                // CANCEL and the cancellation and replacement actions below update the request
                // without logging an analytics event.
                ActionModel.CANCEL -> {
                    updateTimeOff(item.itemId, item.employee.id, TimeOffRequestStatus.CANCEL)
                }
                ActionModel.APPROVE -> {
                    analytics.onBundleEnd(null, "mytask_approveTimeOff_swipe")
                    updateTimeOff(item.itemId, item.employee.id, TimeOffRequestStatus.APPROVE)
                }
                ActionModel.APPROVE_CANCELLATION -> {
                    updateTimeOff(
                        item.itemId,
                        item.employee.id,
                        TimeOffRequestStatus.APPROVE_CANCELATION
                    )
                }
                ActionModel.DECLINE_CANCELLATION -> {
                    updateTimeOff(
                        item.itemId,
                        item.employee.id,
                        TimeOffRequestStatus.DECLINE_CANCELATION
                    )
                }
                ActionModel.APPROVE_REPLACEMENT -> {
                    updateTimeOff(
                        item.itemId,
                        item.employee.id,
                        TimeOffRequestStatus.APPROVE_REPLACEMENT
                    )
                }
                ActionModel.DECLINE_REPLACEMENT -> {
                    updateTimeOff(
                        item.itemId,
                        item.employee.id,
                        TimeOffRequestStatus.DECLINE_REPLACEMENT
                    )
                }
                else -> {
                    // do nothing
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    fun loadMyTasks() {
        viewModelScope.launch { fetchMyTasks() }
    }

    /**
     * The parameter order (timeOffId, employeeId, status) is the reverse of updateTimeOffRequest's
     * (status, employeeId, timeOffId), so callers must pass the time-off id first.
     */
    fun updateTimeOff(timeOffId: String, employeeId: String, status: TimeOffRequestStatus) {
        viewModelScope.launch { updateTimeOffRequest(status, employeeId, timeOffId) }
    }
}
