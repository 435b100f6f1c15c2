package com.zenvonor.hr.expenses.details

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.requests.ExpenseRequestStatus
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.model.ActionModel
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.FieldModel
import com.zenvonor.hr.ui.views.BaseViewModel

import events.Event
import extensions.toVisibility
import files.FileHelper
import app.attachment.FileModel
import app.expense.details.ExpenseDetailFragmentArgs
import app.preferences.AccountPreferences

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Shows one expense claim. A claim passed in the navigation args is used as is; otherwise the
 * claim is loaded by id.
 */
class ExpensesDetailsViewModel(
     private val args: ExpenseDetailFragmentArgs,
     repository: ISageHRRepository,
        preferences: AccountPreferences,
    private val attachmentRepository: FileRepository,
    private val fileHelper: FileHelper
    )  : BaseViewModel(repository, preferences) {

    val expenseClaim: MutableLiveData<ExpenseClaimModel> = MutableLiveData()
    val progressVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    val vatVisible = MutableLiveData(false)
    val bottomBarVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoading = MutableLiveData(true)
    val customFields: MutableLiveData<List<FieldModel>> = MutableLiveData(emptyList())
    val actionButtonText = MutableLiveData(0)
    val buttonsVisible = MutableLiveData(false)
    private val employeeId: String
    val attachments = MutableLiveData<List<FileModel>>()
    /**
     * Starts with an event wrapping a placeholder FileModel, so the value is never null.
     */
    val uiState = MutableLiveData(Event(FileModel(null, "", null, null, "")))


    /**
     * Starts at NONE. Callers only see the read-only fileActionFlow.
     */
    private val fileAction = MutableStateFlow(FileAction.NONE)
    val fileActionFlow = fileAction.asStateFlow()

    init {

        val expenseResponse = args.expenseResponse
        val localUser = preferences.getUser { logout() }
        // An empty employee id in the args falls back to the logged-in user's own id.
        employeeId = args.employeeId.ifEmpty { localUser.employee_id }
        // With no claim in the args it is fetched; otherwise the passed claim fills the screen
        // straight away.
        if (expenseResponse == null) {
            getExpenseClaim(args.expenseId, employeeId)
        } else {
            expenseClaim.value = expenseResponse
            expenseClaim.value?.let { customFields.value = it.customFields }
            updateVatVisibility(expenseResponse)
            updateActionButtons()
        }
    }

    /**
     * loadExpenseClaim takes the employee id first, which is the reverse of this method's
     * parameters.
     */
    private fun getExpenseClaim(itemId: String, employeeId: String) {
        isLoading.value = true
        viewModelScope.launch {
            loadExpenseClaim(employeeId, itemId)
        }
    }

    private fun updateVatVisibility(expenseClaim: ExpenseClaimModel) {
        // The claim is already in hand, so loading ends here.
        isLoading.value = false
        val isVatEnabled = preferences.getCompanySettings { logout() }.vatEnabled

        // VAT is shown only when the company has VAT enabled and the claim carries a vat value.
        vatVisible.value = isVatEnabled && expenseClaim.vat !== null
        // The progress view follows the VAT visibility.
        progressVisibility.value = vatVisible.value.toVisibility()
    }

    private fun updateActionButtons() {
        val expenseClaimState = args.screenName
        val actionState = args.screenName
        // Both values read screenName, so this runs for "action" or "detail". The bottom bar
        // follows the claim, and 0 means no label for the positive action.
        if (expenseClaimState == "action" || actionState == "detail") {
            buttonsVisible.value = false
            bottomBarVisible.value = expenseClaim.value?.bottomBarVisibility
            actionButtonText.value = when (expenseClaim.value?.actionPositive) {
                ActionModel.ADD_PAYMENT_DETAILS -> R.string.status_pay
                ActionModel.APPROVE -> R.string.approve
                else -> 0
            }
        }
        // A new expense shows both the bottom bar and the buttons.
        if (actionState == "newExpense") {
            bottomBarVisible.value = true
            buttonsVisible.value = true
        }
    }

    /**
     * The arguments are passed on in a different order: status, employee, item.
     */
    fun changeStatusExpense(itemId: String, employeeId: String, status: ExpenseRequestStatus) {
        viewModelScope.launch {
            changeStatusExpenseRequest(status, employeeId, itemId)
        }
    }
    }
