package com.zenvonor.hr.expenses.creation

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import app.cookies.ExpenseAddNewLambda
import app.status.EditableField
import com.zenvonor.hr.R
import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.attachments.Attachment
import com.zenvonor.hr.model.CategoryModel
import com.zenvonor.hr.model.CurrencyModel
import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel
import com.zenvonor.hr.model.PaymentTypeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The new-claim form and its field sheet, written from their caller (ExpenseAddNewFragmentContent,
 * whose named arguments they take). The decompiled form (app/cookies ExpenseFormContent,
 * ExpenseBottomSheetContent and the lowered renderers in FormFieldRenderers) calls form and sheet
 * composables that are not in the tree; these two do the same work on the app's own callbacks:
 * a tapped field goes through ExpenseDateAction (date picker, or the sheet for that field), a
 * typed value through ExpenseFieldValueChangeListener, a picked currency through
 * ExpenseAddNewLambda (kind 4: selectCurrency), a cleared field through ExpenseAddNewLambda
 * (kind 2), the submit through ExpenseSubmitAction.
 */

/** The field [type] with its key, label and shown value, as ExpenseDateAction reads it. */
private fun formField(type: String, label: String, value: String?): EditableField =
    EditableField(field = type, valueKey = type, label = label, type = type, value = FlexiValue.StringData(value ?: ""))

/**
 * The form: date, amount, currency, category, payment type, VAT (when the company asks for it),
 * description, the company's custom fields, the receipts, and the submit button. A field whose
 * flag is false shows the required-field message under it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ExpenseClaimForm(
    fragment: ExpenseAddNewFragment,
    datePickerDialog: DatePickerDialog,
    coroutineScope: CoroutineScope,
    scaffoldState: ModalBottomSheetState,
    unClaimedCategoryList: State<List<CategoryModel>?>,
    expenseFromValues: State<List<EditableField>?>,
    comment: State<String?>,
    employeeId: String,
    viewStateHelper: State<String?>,
    vatAmount: State<String?>,
    vatAmountDisplay: State<String?>,
    attachmentsRequired: State<Boolean?>,
    attachmentLabel: State<String?>,
    paymentType: State<String?>,
    category: State<String?>,
    defaultCurrency: State<CurrencyModel?>,
    dateValid: State<Boolean?>,
    amountValid: State<Boolean?>,
    vatValid: State<Boolean?>,
    categoryValid: State<Boolean?>,
    paymentTypeValid: State<Boolean?>,
    attachmentsValid: State<Boolean?>,
    stateHolder: FocusRequester,
) {
    val viewModel = fragment.viewModel
    val onFieldClick = ExpenseDateAction(fragment, datePickerDialog, coroutineScope, scaffoldState, stateHolder)
    val onClear = ExpenseAddNewLambda(fragment, 2)
    val attachments = viewModel.attachmentItems.observeAsState(ArrayList<Pair<Int, Attachment>>()).value
    // The view model re-posts the same list instance on every add; the last added file's uri
    // changes with it, so reading it here recomposes the receipts row.
    viewModel.attachmentName.observeAsState("").value
    val vatEnabled = viewModel.pageLimit.observeAsState(viewModel.vatEnabled).value == true
    val requiredText = stringResource(R.string.expense_create_required_info)

    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.expense_footer_add)) },
            navigationIcon = {
                IconButton(onClick = { fragment.findNavController().popBackStack() }) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
            backgroundColor = MaterialTheme.colors.surface,
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            val dateLabel = stringResource(R.string.expense_date_cell_title)
            ExpenseFormRow(dateLabel, attachmentLabel.value, dateValid.value != false, requiredText,
                onClick = { onFieldClick(formField("expense_date", dateLabel, viewModel.expenseDate.value)) },
                onClear = { onClear(formField("expense_date", dateLabel, "")) })
            val amountLabel = stringResource(R.string.expense_create_amount_title)
            ExpenseFormRow(amountLabel, viewStateHelper.value, amountValid.value != false, requiredText,
                onClick = { onFieldClick(formField("amount", amountLabel, viewModel.amount.value)) })
            val currencyLabel = stringResource(R.string.expense_currency_cell_title)
            ExpenseFormRow(currencyLabel, defaultCurrency.value?.let { "${it.isoCode} ${it.symbol}" }, true, requiredText,
                onClick = { onFieldClick(formField("currency", currencyLabel, defaultCurrency.value?.isoCode)) })
            val categoryLabel = stringResource(R.string.expense_category_cell_title)
            ExpenseFormRow(categoryLabel, category.value, categoryValid.value != false, requiredText,
                onClick = { onFieldClick(formField("category", categoryLabel, category.value)) })
            val paymentLabel = stringResource(R.string.expense_payment_cell_title)
            ExpenseFormRow(paymentLabel, paymentType.value, paymentTypeValid.value != false, requiredText,
                onClick = { onFieldClick(formField("payment_type", paymentLabel, paymentType.value)) })
            if (vatEnabled) {
                val vatLabel = stringResource(R.string.expense_vat_amount_title)
                ExpenseFormRow(vatLabel, vatAmountDisplay.value, vatValid.value != false, requiredText,
                    onClick = { onFieldClick(formField("vat_amount", vatLabel, vatAmount.value)) })
            }
            val commentLabel = stringResource(R.string.expense_create_description_title)
            ExpenseFormRow(commentLabel, comment.value, true, requiredText,
                onClick = { onFieldClick(formField("comment", commentLabel, comment.value)) })
            // The company's custom fields, each edited in the sheet under its own key.
            expenseFromValues.value.orEmpty().forEach { field ->
                ExpenseFormRow(field.label ?: field.field.orEmpty(), field.value?.toString(), field.isValidData != false, requiredText,
                    onClick = { onFieldClick(field) },
                    onClear = { onClear(field) })
            }
            val attachmentsLabel = stringResource(R.string.attachments_title)
            ExpenseFormRow(
                attachmentsLabel,
                attachments.joinToString { it.second.displayName() }.ifEmpty { null },
                attachmentsValid.value != false,
                requiredText,
                onClick = { onFieldClick(formField("attachment", attachmentsLabel, null)) },
            )
        }
        Button(
            onClick = { ExpenseSubmitAction(fragment).invoke() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            Text(stringResource(R.string.expense_submit))
        }
    }
}

private fun Attachment.displayName(): String =
    fileName.ifEmpty { uri.substringAfterLast('/') }

/** One field of the form: its label, its value (or nothing yet), and the required-field message when not [valid]. */
@Composable
private fun ExpenseFormRow(
    label: String,
    value: String?,
    valid: Boolean,
    requiredText: String,
    onClick: () -> Unit,
    onClear: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(label, style = MaterialTheme.typography.caption)
                Text(value?.takeIf { it.isNotEmpty() } ?: "-", style = MaterialTheme.typography.body1)
            }
            if (onClear != null && !value.isNullOrEmpty()) {
                TextButton(onClick = onClear) { Text("✕") }
            }
        }
        if (!valid) {
            Text(requiredText, color = MaterialTheme.colors.error, style = MaterialTheme.typography.caption)
        }
    }
    Divider()
}

/**
 * The sheet for the field being edited (the view model's expense field, set by ExpenseDateAction
 * before it opens the sheet): the currencies, categories or payment types to pick from, the ways to
 * add a receipt, or a text input for the amount, VAT, description and custom fields.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ColumnScope.ExpenseFieldSheet(
    fragment: ExpenseAddNewFragment,
    coroutineScope: CoroutineScope,
    scaffoldState: ModalBottomSheetState,
    dropdownAnchor: FocusManager,
    expense: State<EditableField?>,
    descriptionInput: MutableState<String>,
    saveStateHolder: FocusRequester,
    currency: List<CurrencyModel>,
    frequentlyCurrency: List<CurrencyModel>,
    item: State<EmployeePersonalInformationOptionsModel?>,
    vatAmountInput: State<List<PaymentTypeModel>?>,
    vatAmountLabel: State<List<CategoryModel>?>,
    employeeName: State<String?>,
) {
    val field = expense.value ?: EditableField()
    val viewModel = fragment.viewModel
    val hide: () -> Unit = { coroutineScope.launch { scaffoldState.hide() } }
    // The sheet's title: the edit title of the field's kind (the custom fields show their label).
    val title = when (field.type) {
        "expense_date" -> stringResource(R.string.expense_create_date_edit_title)
        "amount" -> stringResource(R.string.expense_create_amount_edit_title)
        "category" -> stringResource(R.string.expense_create_category_edit_title)
        "payment_type" -> stringResource(R.string.expense_create_payment_edit_title)
        "vat_amount" -> stringResource(R.string.expense_create_vat_edit_title)
        else -> field.label.orEmpty()
    }
    Text(
        title,
        style = MaterialTheme.typography.h6,
        modifier = Modifier.padding(16.dp),
    )
    when (field.type) {
        "currency" -> {
            // The frequently used currencies lead the list (sortedCurrencies already starts with them).
            val onPick = ExpenseAddNewLambda(fragment, 4)
            ExpenseOptionList(currency.ifEmpty { frequentlyCurrency }, { "${it.isoCode} - ${it.title}" }) {
                onPick(it)
                hide()
            }
        }

        "category" -> ExpenseOptionList(vatAmountLabel.value.orEmpty(), { it.title }) {
            viewModel.updateField(it.title, "category")
            hide()
        }

        "payment_type" -> ExpenseOptionList(vatAmountInput.value.orEmpty(), { it.paymentTitle() }) {
            viewModel.updateField(it.paymentTitle(), "payment_type")
            hide()
        }

        "attachment" -> {
            ExpenseSheetRow(stringResource(R.string.attachments_add)) {
                hide()
                fragment.openAttachmentPicker()
            }
            ExpenseSheetRow(stringResource(R.string.select_document)) {
                hide()
                fragment.launchDefaultIntent()
            }
        }

        else -> {
            // The typed text is kept in descriptionInput until confirmed, then stored under the
            // field's key (amount and VAT are formatted by the view model).
            OutlinedTextField(
                value = descriptionInput.value.orEmpty(),
                onValueChange = { descriptionInput.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .focusRequester(saveStateHolder),
            )
            Button(
                onClick = {
                    val text = descriptionInput.value.orEmpty()
                    descriptionInput.value = ""
                    ExpenseFieldValueChangeListener(fragment, coroutineScope, dropdownAnchor, scaffoldState)
                        .invoke(field.field.orEmpty(), text, field.type)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                Text(stringResource(R.string.confirm))
            }
        }
    }
}

private fun PaymentTypeModel.paymentTitle(): String = title

@Composable
private fun <T> ExpenseOptionList(options: List<T>, label: (T) -> String, onPick: (T) -> Unit) {
    LazyColumn(modifier = Modifier.heightIn(max = 480.dp)) {
        items(options) { option ->
            ExpenseSheetRow(label(option)) { onPick(option) }
        }
    }
}

@Composable
private fun ExpenseSheetRow(text: String, onClick: () -> Unit) {
    Text(
        text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        color = Color.Unspecified,
    )
    Divider()
}
