/*
 * Composable lambda body for the expense form screen. It reads the form's texts, flags, currency
 * and item lists from Compose state. It then builds or reuses callbacks bound to the fragment,
 * date picker dialog, sheet context and date picker state, and passes everything to
 * ExpenseAddNewScreen.Content. Each callback keeps its own remembered slot and is rebuilt only
 * when a captured object changes identity or the items State holder changes.
 */
package app.cookies

import android.app.DatePickerDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zenvonor.hr.expenses.creation.ExpenseAddNewFragment
import com.zenvonor.hr.expenses.creation.ExpenseCloseAction
import com.zenvonor.hr.expenses.creation.ExpenseSheetSelectCallback
import com.zenvonor.hr.model.CurrencyModel
import app.ui.a2_2
import f2.q_2
import fragmentlambdas.FragmentStateAction
import gw.y_2

/**
 * Lambda that renders the content of the expense form.
 */
class ExpenseFormContent(
    fragment: ExpenseAddNewFragment,
    datePicker: DatePickerDialog,
    sheetContext: y_2,
    datePickerState: a2_2,
    itemsState: MutableState<*>,
    optionsState: MutableState<*>,
    codeState: MutableState<*>,
    labelState: MutableState<*>,
    titleState: MutableState<*>,
    subtitleState: MutableState<*>,
    hintState: MutableState<*>,
    enabledState: MutableState<*>,
    placeholderState: MutableState<*>,
    descriptionState: MutableState<*>,
    valueState: MutableState<*>,
    currencyState: MutableState<*>,
    requiredFlag: MutableState<*>,
    readOnlyFlag: MutableState<*>,
    visibleFlag: MutableState<*>,
    multiLineFlag: MutableState<*>,
    amountFlag: MutableState<*>,
    taxFlag: MutableState<*>,
    savedStateHolder: q_2,
) : Function2<Composer, Int, Unit> {
    val fragment: ExpenseAddNewFragment = fragment
    val datePicker: DatePickerDialog = datePicker
    val sheetContext: y_2 = sheetContext
    val datePickerState: a2_2 = datePickerState
    val itemsState: State<*> = itemsState
    val optionsState: State<*> = optionsState
    val codeState: State<*> = codeState
    val labelState: State<*> = labelState
    val titleState: State<*> = titleState
    val subtitleState: State<*> = subtitleState
    val hintState: State<*> = hintState
    val enabledState: State<*> = enabledState
    val placeholderState: State<*> = placeholderState
    val descriptionState: State<*> = descriptionState
    val valueState: State<*> = valueState
    val currencyState: State<*> = currencyState
    val requiredFlag: State<*> = requiredFlag
    val readOnlyFlag: State<*> = readOnlyFlag
    val visibleFlag: State<*> = visibleFlag
    val multiLineFlag: State<*> = multiLineFlag
    val amountFlag: State<*> = amountFlag
    val taxFlag: State<*> = taxFlag
    val savedStateHolder: q_2 = savedStateHolder

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless the low two bits equal 2. shouldExecute may still skip, and then
        // skipToGroupEnd reuses the previous output.
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        if (composer.shouldExecute(parametersChanged, flags)) {
            // Only options may be null. Every other cast below is non-null and throws if its state
            // holds null or another type, so all these states need a value before the first
            // composition.
            val options = optionsState.value as List<*>?
            val fragment = this.fragment
            val viewModel = fragment.viewModel
            // Each read of State.value registers a read in this composition, so changing any of
            // these states later recomposes the whole form.
            val code = codeState.value as String
            val label = labelState.value as String
            val title = titleState.value as String
            val subtitle = subtitleState.value as String
            val hint = hintState.value as String
            val enabled = enabledState.value as Boolean
            val placeholder = placeholderState.value as String
            val description = descriptionState.value as String
            val value = valueState.value as String
            val currency = currencyState.value as CurrencyModel
            val required = requiredFlag.value as Boolean
            val readOnly = readOnlyFlag.value as Boolean
            val visible = visibleFlag.value as Boolean
            val multiLine = multiLineFlag.value as Boolean
            val amount = amountFlag.value as Boolean
            val tax = taxFlag.value as Boolean
            val itemsState = this.itemsState
            val items = itemsState.value as List<*>

            // Each callback is remembered until one of the values it captures changes
            val empty = Composer.Empty
            // Block order is part of the slot layout: moving or conditionally skipping one block
            // shifts which remembered value the later blocks read, and their casts then fail.
            val backChanged = composer.changedInstance(fragment)
            var backAction = composer.rememberedValue()
            if (backChanged || backAction == empty) {
                backAction = ExpenseFragmentAction(fragment, 2)
                composer.updateRememberedValue(backAction)
            }
            val onBack = backAction as Function0<*>

            val datePicker = this.datePicker
            val sheetContext = this.sheetContext
            val datePickerState = this.datePickerState
            // Bitwise or makes every changedInstance call run and consume its slot, even after an
            // earlier one has already reported a change.
            val selectChanged = composer.changedInstance(fragment) or
                composer.changedInstance(datePicker) or
                composer.changedInstance(sheetContext) or
                composer.changedInstance(datePickerState)
            var selectCallback = composer.rememberedValue()
            if (selectChanged || selectCallback == empty) {
                selectCallback = ExpenseSheetSelectCallback(
                    fragment,
                    datePicker,
                    sheetContext,
                    datePickerState,
                    savedStateHolder,
                )
                composer.updateRememberedValue(selectCallback)
            }
            val onSelect = selectCallback as Function1<*, *>

            val closeChanged = composer.changedInstance(fragment)
            var closeAction = composer.rememberedValue()
            if (closeChanged || closeAction == empty) {
                closeAction = ExpenseCloseAction(fragment)
                composer.updateRememberedValue(closeAction)
            }
            val onClose = closeAction as Function0<*>

            val firstFieldChanged = composer.changedInstance(fragment)
            var firstFieldCallback = composer.rememberedValue()
            if (firstFieldChanged || firstFieldCallback == empty) {
                // Kinds 1 and 2 give two ExpenseFieldCallback instances in separate slots; both
                // depend only on the fragment.
                firstFieldCallback = ExpenseFieldCallback(fragment, 1)
                composer.updateRememberedValue(firstFieldCallback)
            }
            val onFirstField = firstFieldCallback as Function1<*, *>

            val secondFieldChanged = composer.changedInstance(fragment)
            var secondFieldCallback = composer.rememberedValue()
            if (secondFieldChanged || secondFieldCallback == empty) {
                secondFieldCallback = ExpenseFieldCallback(fragment, 2)
                composer.updateRememberedValue(secondFieldCallback)
            }
            val onSecondField = secondFieldCallback as Function1<*, *>

            // itemsState is compared as a holder with changed, so a new list inside the same
            // holder does not rebuild the action. The current list is read above and passed on its
            // own.
            val itemsChanged = composer.changedInstance(fragment) or composer.changed(itemsState)
            var itemsAction = composer.rememberedValue()
            if (itemsChanged || itemsAction == empty) {
                itemsAction = FragmentStateAction(6, fragment, itemsState)
                composer.updateRememberedValue(itemsAction)
            }

            // Arguments are positional, and many share the same type, so a mismatch with
            // ExpenseAddNewScreen.Content compiles but wires values to the wrong parameters.
            // Placeholder and description come before value here, and multiLine comes before
            // readOnly and visible, unlike the read order above.
            ExpenseAddNewScreen.Content(
                onBack,
                options,
                onSelect,
                onClose,
                onFirstField,
                onSecondField,
                viewModel,
                code,
                label,
                title,
                subtitle,
                hint,
                placeholder,
                description,
                value,
                currency,
                required,
                multiLine,
                readOnly,
                visible,
                amount,
                tax,
                enabled,
                items,
                itemsAction as Function0<*>,
                composer,
                3072,
            )
        } else {
            // On a skip no state is read, so no new reads are recorded for this run.
            composer.skipToGroupEnd()
        }
    }
}
