/*
 * Backs the expense claim detail screen. At construction it takes the claim from the navigation
 * arguments when one was passed, and otherwise fetches it through the repository. Either path
 * fills expenseClaim and customFields, and then updateVatVisibility and updateActionButtons derive
 * the VAT and bottom-bar state from that claim, so the claim must be set before those two run. A
 * status change posts the update, then reloads the claim and emits the new status once through
 * attachments. Downloading the attachment goes through the file repository; on success it sets
 * fileActionFlow to OPEN and publishes the file through uiState.
 */
package com.zenvonor.hr.expenses.details

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.requests.ExpenseRequestStatus
import com.zenvonor.hr.api.requests.UpdateExpenseStatusRequest
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.model.ActionModel
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.ExpenseCustomFieldModel
import com.zenvonor.hr.ui.views.BaseViewModel

import events.Event
import app.calendar2.PreferencesLogoutAction
import app.callbacks.EventListener2
import com.zenvonor.hr.attachments.repository.FileDirectory
import app.attachment.FileModel
import app.expense.details.ExpenseDetailFragmentArgs
import app.preferences.AccountPreferences

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExpensesDetailsViewModel(
     private val args: ExpenseDetailFragmentArgs,
     repository: ISageHRRepository,
        preferences: AccountPreferences,
    private val attachmentRepository: FileRepository,
    val fileHelper: EventListener2
    )  : BaseViewModel(repository, preferences) {

    val expenseClaim: MutableLiveData<ExpenseClaimModel> = MutableLiveData()
    /**
     * VISIBLE only while vatVisible is true; updateVatVisibility sets both together.
     */
    val progressVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    val vatVisible = MutableLiveData(false)
    val bottomBarVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoading = MutableLiveData(true)
    val customFields: MutableLiveData<List<ExpenseCustomFieldModel>> = MutableLiveData(emptyList())
    /**
     * A string resource id for the positive action, or 0 when the claim offers none of pay,
     * approve or submit.
     */
    val actionButtonText = MutableLiveData(0)
    val buttonsVisible = MutableLiveData(false)
    /**
     * Assigned once in init: the id from the arguments, or the signed-in user's employee_id when
     * that id is empty.
     */
    val employeeId: String
    /**
     * The status a change was made with, as a one-time event (ExpenseDetailCallback kind 1 shows its toast).
     */
    val attachments = MutableLiveData<Event<ExpenseRequestStatus?>>()
    /**
     * Starts with an event holding a FileModel of null and empty fields; downloadAttachment
     * replaces it with the retrieved file.
     */
    val uiState = MutableLiveData(Event(FileModel(null, "", null, "", null)))


    /**
     * Starts as NONE; downloadAttachment moves it to OPEN, and observers read it through
     * fileActionFlow.
     */
    private val fileAction = MutableStateFlow(FileAction.NONE)
    val fileActionFlow = fileAction.asStateFlow()

    init {

        val expenseResponse = args.expenseResponse
        val localUser = preferences.getUser(PreferencesLogoutAction(this))
        employeeId = args.employeeId.ifEmpty { localUser.employee_id }
        // A claim passed in the arguments is shown without a network call; only when none was
        // passed is it fetched by id.
        if (expenseResponse == null) {
            getExpenseClaim(args.expenseId, employeeId)
        } else {
            expenseClaim.value = expenseResponse
            // Null custom fields become an empty list, so observers of customFields never get
            // null.
            expenseClaim.value?.let { customFields.value = it.customFields ?: emptyList() }
            updateVatVisibility(expenseResponse)
            updateActionButtons()
        }
    }

    private fun getExpenseClaim(itemId: String, employeeId: String) {
        isLoading.value = true
        viewModelScope.launch {
            loadExpenseClaim(employeeId, itemId)
        }
    }

    /**
     * Also ends the loading state, since both the init path and a successful fetch call it.
     */
    internal fun updateVatVisibility(expenseClaim: ExpenseClaimModel) {
        isLoading.value = false
        val isVatEnabled = preferences.getCompanyModules(PreferencesLogoutAction(this)).vatEnabled

        // Both conditions must hold: if VAT is enabled for the company but the claim has no vat,
        // the field stays hidden.
        vatVisible.value = isVatEnabled && expenseClaim.vat !== null
        progressVisibility.value = if (vatVisible.value == true) View.VISIBLE else View.GONE
    }

    internal fun updateActionButtons() {
        val expenseClaimState = args.screenName
        val actionState = args.screenName
        // On the action or detail screen the edit buttons stay hidden and the bottom bar follows
        // the claim's own bottomBarVisibility. For example, actionPositive APPROVE labels the
        // button with R.string.approve.
        if (expenseClaimState == "action" || actionState == "detail") {
            buttonsVisible.value = false
            bottomBarVisible.value = expenseClaim.value?.bottomBarVisibility
            actionButtonText.value = when (expenseClaim.value?.actionPositive) {
                ActionModel.PAY -> R.string.status_pay
                ActionModel.APPROVE -> R.string.approve
                ActionModel.SUBMIT -> R.string.expense_submit
                else -> 0
            }
        }
        // A new expense shows both the bottom bar and the buttons, whatever the claim says.
        if (actionState == "newExpense") {
            bottomBarVisible.value = true
            buttonsVisible.value = true
        }
    }

    fun changeStatusExpense(itemId: String, employeeId: String, status: ExpenseRequestStatus) {
        viewModelScope.launch {
            changeStatusExpenseRequest(status, employeeId, itemId)
        }
    }

    /**
     * Loads the claim [claimId] of [employeeId] and fills the screen from it.
     */
    private suspend fun loadExpenseClaim(employeeId: String, claimId: String) {
        val response = run {
            repository.getExpenseClaim(
                employeeId, claimId
            )
        }
        // Success replaces the claim and recomputes the derived state in the same order as init;
        // an error is handed to consumeError and the screen keeps what it had.
        when(response) {
            is RequestResult.Success -> {
                expenseClaim.value = response.response

                customFields.value = response.response.customFields ?: emptyList()

                updateVatVisibility(response.response)
                updateActionButtons()
            }
            is RequestResult.Error -> consumeError(response)
        }

        // Runs on both branches, so an error also ends the loading state.
        isLoading.postValue(false)
    }

    private suspend fun changeStatusExpenseRequest(
        status: ExpenseRequestStatus, employeeId: String, claimId: String
    ) {
        val requestBody = UpdateExpenseStatusRequest(status)

        when(val response = repository.updateExpenseStatus(
            employeeId, claimId, requestBody
        )) {
            is RequestResult.Success -> {
                // The reload runs in its own coroutine, so the status event below is emitted
                // before the refreshed claim arrives.
                getExpenseClaim(
                    itemId = claimId, employeeId = employeeId
                )
                // Emitted only after the server accepted the change; a failed update emits
                // nothing.
                attachments.value = Event(status)
            }
            is RequestResult.Error -> consumeError(response)
        }
    }

    fun downloadAttachment() {
        viewModelScope.launch {
            val result = attachmentRepository.retrieveFile(
                FileDirectory(6),
                expenseClaim.value?.attachment?.fileName ?: "",
                expenseClaim.value?.attachment?.url ?: "", true
            )

            // Success records the OPEN action before publishing the file, so an observer of
            // uiState already sees OPEN in fileActionFlow; failure only clears the loading flag.
            if (result.isSuccess) {
                fileAction.update { FileAction.OPEN }
                uiState.value = Event(result.getOrThrow())
                isLoading.value = false
            }
            if (result.isFailure) {
                isLoading.value = false
            }
        }
    }

    /**
     * What to do with a retrieved attachment: NONE until one is asked for, OPEN hands it to a
     * viewer, SAVE keeps it.
     */
    enum class FileAction { NONE, OPEN, SAVE }
}
