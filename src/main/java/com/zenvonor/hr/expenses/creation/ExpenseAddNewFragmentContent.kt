/*
 * Builds the Compose screen for adding an expense. It reads the view model's LiveData as Compose
 * state and passes it to ExpenseBottomSheetLayout in two slots: a modal field sheet
 * (ExpenseFieldSheet) and the main claim form (ExpenseClaimForm). Both slots share one bottom
 * sheet state, one coroutine scope and one FocusRequester, so an action started from the form can
 * open the sheet and move focus into it. A platform date picker, limited to today or earlier, is
 * built here for the form, and ExpenseDatePickedListener receives the picked date. View model
 * errors are shown as toasts through the fragment.
 */
package com.zenvonor.hr.expenses.creation

import android.app.DatePickerDialog
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import components.ExpenseBottomSheetLayout
import app.status.EditableField
import java.time.LocalDate
import java.util.Date

/**
 * Holds only the fragment, and reaches all screen state through its view model, so it keeps no
 * state of its own between compositions.
 */
internal class ExpenseAddNewFragmentContent(
    private val fragment: ExpenseAddNewFragment,
) {

    /**
     * Composable entry point; every observeAsState call below subscribes for as long as this
     * composition is active and recomposes when the LiveData changes.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun invoke() {
        val descriptionText =
            fragment.viewModel.descriptionText.observeAsState("")
        // Text typed into the sheet, kept across configuration changes.
        val descriptionInput =
            rememberSaveable {
                // Seeded once from descriptionText when first composed; later changes to
                // descriptionText do not overwrite it.
                mutableStateOf(descriptionText.value)
            }
        val isValid by fragment.viewModel.isValidFlag.observeAsState(false)
        val attachmentRequired = fragment.viewModel.attachmentsRequired
            .observeAsState(false)
        val dateValid = fragment.viewModel.dateValid.observeAsState(true)
        val amountValid = fragment.viewModel.amountValid.observeAsState(true)
        val vatValid = fragment.viewModel.vatValid.observeAsState(true)
        val categoryValid = fragment.viewModel.categoryValid.observeAsState(true)
        val paymentTypeValid = fragment.viewModel.paymentTypeValid.observeAsState(true)
        val attachmentsValid = fragment.viewModel.attachmentsValid.observeAsState(true)
        val employeeName = fragment.viewModel.employeeName.observeAsState("")
        val unclaimedCategories = fragment.viewModel.vatAmountLabel.observeAsState(emptyList())
        val expenseFieldValues = fragment.viewModel.expenseFieldValues.observeAsState(emptyList())
        val expense = fragment.viewModel.expense.observeAsState(EditableField())
        val defaultCurrency = fragment.viewModel.selectedCurrencyLive
            .observeAsState(fragment.viewModel.defaultCurrency)
        val employeeId = fragment.viewModel.employeeId
        val viewStateHelper = fragment.viewModel.formattedAmount
            .observeAsState("")
        val vatAmount = fragment.viewModel.vatAmount.observeAsState("")
        val vatAmountDisplay = fragment.viewModel.vatAmountDisplay
            .observeAsState("")
        val comment = fragment.viewModel.comment.observeAsState("")
        val attachmentLabel = fragment.viewModel.dateLabel.observeAsState("")
        val paymentTypeValue = fragment.viewModel.paymentTypeValue.observeAsState("")
        val category = fragment.viewModel.category.observeAsState("")
        val vatAmountInput = fragment.viewModel.vatAmountInput.observeAsState(emptyList())
        val vatAmountLabel = fragment.viewModel.vatAmountLabel
            .observeAsState(emptyList())
        val employeePersonalInformationOptionsModel = fragment.viewModel.employeeInfo.observeAsState(
            EmployeePersonalInformationOptionsModel()
        )
        val sortedCurrencies = fragment.viewModel.sortedCurrencies
        val frequentCurrencies = fragment.viewModel.frequentCurrencies
        val coroutineScope = rememberCoroutineScope()
        // With skipHalfExpanded the sheet moves only between hidden and fully expanded, and it
        // starts hidden until a field action shows it.
        val bottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )
        // Today's year, month and day become the dialog's initially selected date.
        val currentYear = LocalDate.now().year
        val currentMonth = LocalDate.now().monthValue
        val currentDate = LocalDate.now().dayOfMonth
        val currencyText = fragment.viewModel.currencyText.observeAsState("")
        val context = fragment.requireContext()
        val dateOfBirthPickerListener =
            remember(fragment, expense, currencyText) {
                ExpenseDatePickedListener(fragment, dateState = expense, valueState = currencyText)
            }
        // Current time in epoch milliseconds, the unit DatePicker.maxDate expects.
        val todaysDate = java.util.Date().time
        val datePickerDialog = DatePickerDialog(
            context,
            dateOfBirthPickerListener,
            currentYear,
            currentMonth - 1,
            currentDate,
        ).apply {
            // Dates after the current moment cannot be picked.
            datePicker.maxDate = todaysDate
        }

        val error = fragment.viewModel.error.observeAsState(EmptyString)
        // The same requester is passed to the sheet and, as stateHolder, to the form, so a request
        // made from the form side reaches the control the sheet attaches it to.
        val saveStateHolder = remember { FocusRequester() }
        // The current focus manager, passed to the sheet as dropdownAnchor.
        val dropdownAnchor = LocalFocusManager.current

        // Keyed on the current error value, so the toast runs on first composition and runs again
        // only when the error changes to an unequal value.
        LaunchedEffect(error.value as IText) {
            fragment.showErrorToast(error)
        }

        // The first lambda fills the modal sheet and the second the screen behind it; isValid is
        // passed to the layout as its first argument.
        ExpenseBottomSheetLayout(
            isValid,
            bottomSheetState,
            { ExpenseFieldSheet(
                fragment = fragment,
                coroutineScope = coroutineScope,
                scaffoldState = bottomSheetState,
                dropdownAnchor = dropdownAnchor,
                expense = expense,
                descriptionInput = descriptionInput,
                saveStateHolder = saveStateHolder,
                currency = sortedCurrencies,
                frequentlyCurrency = frequentCurrencies,
                item = employeePersonalInformationOptionsModel,
                vatAmountInput = vatAmountInput,
                vatAmountLabel = vatAmountLabel,
                employeeName = employeeName,
            ) },
            { ExpenseClaimForm(
                fragment = fragment,
                datePickerDialog = datePickerDialog,
                coroutineScope = coroutineScope,
                scaffoldState = bottomSheetState,
                unClaimedCategoryList = unclaimedCategories,
                expenseFromValues = expenseFieldValues,
                comment = comment,
                employeeId = employeeId,
                viewStateHelper = viewStateHelper,
                vatAmount = vatAmount,
                vatAmountDisplay = vatAmountDisplay,
                attachmentsRequired = attachmentRequired,
                attachmentLabel = attachmentLabel,
                paymentType = paymentTypeValue,
                category = category,
                defaultCurrency = defaultCurrency,
                dateValid = dateValid,
                amountValid = amountValid,
                vatValid = vatValid,
                categoryValid = categoryValid,
                paymentTypeValid = paymentTypeValid,
                attachmentsValid = attachmentsValid,
                stateHolder = saveStateHolder,
            ) },
        )
    }
}
