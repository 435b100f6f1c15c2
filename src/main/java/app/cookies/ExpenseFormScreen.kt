/*
 * Lays out the expense creation screen as a bottom-sheet scaffold whose sheet holds the whole
 * form. The function keeps no state of its own. Each list, string, flag and callback it receives
 * is handed straight on, either to the scaffold for the navigation click and action button or to
 * ExpenseCreationContent inside the sheet. The floating actions and navigation icon come from
 * FormFieldRenderers, and the sheet colour comes from the current theme.
 */
package app.cookies

import androidx.compose.runtime.Composable
import app.scaffold.BottomSheetScaffold
import app.status.EditableField
import app.utils.ComposeUtils
import com.zenvonor.hr.expenses.creation.ExpenseViewModel
import com.zenvonor.hr.model.CurrencyModel

/**
 * Arguments reach ExpenseCreationContent by position and in a different order from this parameter
 * list, for example locationValue before currencyValue. Adding or moving a parameter means
 * checking both lists.
 */
@Composable
fun ExpenseFormContent(
    onNavigationIconClick: () -> Unit,
    editableFields: List<EditableField>,
    onFieldClick: (EditableField) -> Unit,
    onActionButtonClick: () -> Unit,
    onTagClick: (EditableField) -> Unit,
    onClearDateClick: (EditableField) -> Unit,
    viewModel: ExpenseViewModel,
    amount: String?,
    currencyCode: String?,
    accountPickerSelectedTitle: String?,
    selectedAccountAccess: String?,
    currencySymbol: String?,
    tags: String?,
    merchant: String?,
    storedTags: String?,
    location: CurrencyModel?,
    showCurrencyField: Boolean,
    showEmployeeAccountField: Boolean,
    showAmountField: Boolean,
    showVatAmount: Boolean,
    showTagsField: Boolean,
    currencyValue: Boolean,
    locationValue: Boolean,
    items: List<*>?,
    onDeleteClick: () -> Unit
) {
    // The right button is always visible and shows ExpenseActionButton wired to
    // onActionButtonClick, while the sheet collapses to a height of 106.
    BottomSheetScaffold(
        floatingActions = FormFieldRenderers.floatingActions,
        collapsedSheetHeight = 106,
        sheetBackground = ComposeUtils.getThemeColors().background,
        navigationIcon = FormFieldRenderers.navigationIcon,
        rightButtonVisible = true,
        onNavigationIconClick = onNavigationIconClick,
        rightButtonText = { ExpenseActionButton(onActionButtonClick) },
        sheetContent = {
            ExpenseCreationContent(
                viewModel,
                location,
                onDeleteClick,
                accountPickerSelectedTitle,
                currencyCode,
                selectedAccountAccess,
                currencySymbol,
                tags,
                storedTags,
                merchant,
                amount,
                items,
                editableFields,
                onFieldClick,
                onTagClick,
                onClearDateClick,
                showAmountField,
                showVatAmount,
                showCurrencyField,
                showEmployeeAccountField,
                showTagsField,
                locationValue,
                currencyValue
            )
        }
    )
}
