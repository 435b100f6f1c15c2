/*
 * Composable lambda body for the bottom sheet that edits one expense field. It reads the current
 * field, options model, item lists, error text and next date from Compose state. It then builds or
 * reuses callbacks bound to the fragment, sheet context, date picker state and scope owner, and
 * passes them all to ExpenseFieldSheet.Content. Each callback keeps its own remembered slot and is
 * rebuilt only when one of the objects it captures changes, so the sheet receives stable lambdas
 * across recompositions. Constructor values are fixed for the lambda's life, and only the State
 * fields are read again on each run.
 */
package app.cookies

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zenvonor.hr.expenses.creation.ExpenseAddNewFragment
import com.zenvonor.hr.expenses.creation.ExpenseSheetAction
import com.zenvonor.hr.expenses.creation.ExpenseSheetConfirmAction
import com.zenvonor.hr.expenses.creation.ExpenseSheetOptionCallback
import com.zenvonor.hr.expenses.creation.ExpenseSheetSelectCallback
import com.zenvonor.hr.expenses.creation.ExpenseSheetValueCallback
import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel
import app.ui.a2_2
import f2.k
import f2.q_2
import fragmentlambdas.FragmentStateCallback
import gw.y_2
import app.layout.a0_2

/**
 * Lambda that fills the bottom sheet used to edit a single expense field.
 */
class ExpenseBottomSheetContent(
    fragment: ExpenseAddNewFragment,
    sheetContext: y_2,
    datePickerState: a2_2,
    scopeOwner: k,
    formState: MutableState<*>,
    validationMessage: MutableState<*>,
    savedStateHolder: q_2,
    items: List<*>,
    options: List<*>,
    optionsState: MutableState<*>,
    itemsState: MutableState<*>,
    paginationState: MutableState<*>,
    nextDateState: MutableState<*>,
) : Function3<a0_2, Composer, Int, Unit> {
    /**
     * The constructor objects double as the keys that invoke compares with changedInstance to
     * decide whether a remembered callback must be rebuilt.
     */
    val fragment: ExpenseAddNewFragment = fragment
    val sheetContext: y_2 = sheetContext
    val datePickerState: a2_2 = datePickerState
    val scopeOwner: k = scopeOwner
    val formState: State<*> = formState
    val validationMessage: MutableState<*> = validationMessage
    val savedStateHolder: q_2 = savedStateHolder
    /**
     * items and options are passed straight through to the sheet unchanged; they are not keys for
     * any callback.
     */
    val items: List<*> = items
    val options: List<*> = options
    val optionsState: State<*> = optionsState
    val itemsState: State<*> = itemsState
    val paginationState: State<*> = paginationState
    val nextDateState: State<*> = nextDateState

    override fun invoke(
        scope: a0_2,
        composer: Composer,
        changed: Int,
    ) {
        // Compose change bits: the body runs unless the masked value equals 16, meaning bit 4 is
        // set and bit 0 is clear. Even then shouldExecute can decline, and the else branch then
        // keeps the previous output.
        val parametersChanged = (changed and 0x11) != 16
        val flags = changed and 1
        if (composer.shouldExecute(parametersChanged, flags)) {
            val fragment = this.fragment
            val context = fragment.requireContext()
            val formState = this.formState
            // Reading State.value during composition records a read, so a later change to any of
            // these states recomposes this lambda.
            val field = ExpenseAddNewFragment.editableFieldFor(formState)
            // These are non-null casts: options here, errorMessage and nextDate below must all be
            // set before the sheet is shown, or the cast throws. optionItems and paginationItems
            // may be null.
            val options = optionsState.value as EmployeePersonalInformationOptionsModel
            val optionItems = itemsState.value as List<*>?
            val paginationItems = paginationState.value as List<*>?
            val validationMessage = this.validationMessage
            val errorMessage = validationMessage.value as String
            val emptyItems = emptyList<Any?>()
            val nextDate = nextDateState.value as String

            // Each callback is remembered until one of the values it captures changes
            val sheetContext = this.sheetContext
            val datePickerState = this.datePickerState
            val scopeOwner = this.scopeOwner
            // rememberedValue returns Composer.Empty on the first composition, which is why each
            // block also builds its callback when the slot equals empty.
            val empty = Composer.Empty

            // Bitwise or is used instead of || so that every changedInstance call runs. Each call
            // consumes a slot, so short-circuiting would shift every later comparison.
            val dismissChanged = composer.changedInstance(sheetContext) or
                composer.changedInstance(datePickerState) or
                composer.changedInstance(scopeOwner)
            // Remembered slots are positional and are read in the order these blocks run.
            // Reordering, removing or conditionally skipping a block makes later blocks read
            // another block's callback and fail their cast.
            var dismissAction = composer.rememberedValue()
            if (dismissChanged || dismissAction == empty) {
                dismissAction = ExpenseSheetAction(sheetContext, scopeOwner, datePickerState)
                composer.updateRememberedValue(dismissAction)
            }
            val onDismiss = dismissAction as Function0<*>

            val valueChanged = composer.changedInstance(fragment) or
                composer.changedInstance(sheetContext) or
                composer.changedInstance(datePickerState) or
                composer.changedInstance(scopeOwner)
            var valueCallback = composer.rememberedValue()
            if (valueChanged || valueCallback == empty) {
                valueCallback = ExpenseSheetValueCallback(fragment, sheetContext, scopeOwner, datePickerState)
                composer.updateRememberedValue(valueCallback)
            }
            val onValue = valueCallback as Function3<*, *, *, *>

            // changed(formState) compares the State holder itself, not its current value, so
            // putting a new value into the same MutableState does not rebuild this callback.
            val formChanged = composer.changed(formState) or composer.changedInstance(fragment)
            var formCallback = composer.rememberedValue()
            if (formChanged || formCallback == empty) {
                formCallback = FragmentStateCallback(13, fragment, formState)
                composer.updateRememberedValue(formCallback)
            }
            val onFormChange = formCallback as Function1<*, *>

            val secondValueChanged = composer.changedInstance(fragment)
            var secondValueCallback = composer.rememberedValue()
            if (secondValueChanged || secondValueCallback == empty) {
                // ExpenseValueCallback and ExpenseFieldCallback capture only the fragment, so they
                // are rebuilt only when a different fragment instance arrives. Kinds 1 here and 0
                // further down are separate instances in separate slots.
                secondValueCallback = ExpenseValueCallback(fragment, 1)
                composer.updateRememberedValue(secondValueCallback)
            }
            val onSecondValue = secondValueCallback as Function2<*, *, *>

            val fieldChanged = composer.changedInstance(fragment)
            var fieldCallback = composer.rememberedValue()
            if (fieldChanged || fieldCallback == empty) {
                fieldCallback = ExpenseFieldCallback(fragment, 4)
                composer.updateRememberedValue(fieldCallback)
            }
            val onField = fieldCallback as Function1<*, *>

            val selectChanged = composer.changedInstance(sheetContext) or
                composer.changedInstance(datePickerState) or
                composer.changedInstance(scopeOwner) or
                // validationMessage is compared as a holder with changed, while the other keys are
                // compared by identity.
                composer.changed(validationMessage) or
                composer.changedInstance(fragment)
            var selectCallback = composer.rememberedValue()
            if (selectChanged || selectCallback == empty) {
                // The callback receives the validationMessage MutableState holder rather than the
                // current string.
                val callback = ExpenseSheetSelectCallback(
                    sheetContext,
                    scopeOwner,
                    fragment,
                    datePickerState,
                    validationMessage,
                )
                composer.updateRememberedValue(callback)
                selectCallback = callback
            }
            val onSelect = selectCallback as Function1<*, *>

            val messageChanged = composer.changed(validationMessage) or composer.changedInstance(fragment)
            var messageCallback = composer.rememberedValue()
            if (messageChanged || messageCallback == empty) {
                messageCallback = FragmentStateCallback(14, fragment, validationMessage)
                composer.updateRememberedValue(messageCallback)
            }
            val onMessageChange = messageCallback as Function1<*, *>

            val confirmChanged = composer.changedInstance(sheetContext) or
                composer.changedInstance(datePickerState) or
                composer.changedInstance(scopeOwner) or
                composer.changed(validationMessage) or
                composer.changedInstance(fragment)
            var confirmAction = composer.rememberedValue()
            if (confirmChanged || confirmAction == empty) {
                // Has the same five keys as the select callback above, but it lives in its own
                // slot and is built independently.
                val action = ExpenseSheetConfirmAction(
                    sheetContext,
                    scopeOwner,
                    fragment,
                    datePickerState,
                    validationMessage,
                )
                composer.updateRememberedValue(action)
                confirmAction = action
            }
            val onConfirm = confirmAction as Function0<*>

            val optionChanged = composer.changedInstance(sheetContext) or
                composer.changedInstance(datePickerState) or
                composer.changedInstance(fragment)
            var optionCallback = composer.rememberedValue()
            if (optionChanged || optionCallback == empty) {
                optionCallback = ExpenseSheetOptionCallback(sheetContext, fragment, datePickerState)
                composer.updateRememberedValue(optionCallback)
            }
            val onOption = optionCallback as Function1<*, *>

            val fragmentActionChanged = composer.changedInstance(fragment)
            var fragmentAction = composer.rememberedValue()
            if (fragmentActionChanged || fragmentAction == empty) {
                fragmentAction = ExpenseFragmentAction(fragment, 0)
                composer.updateRememberedValue(fragmentAction)
            }
            val onFragmentAction = fragmentAction as Function0<*>

            val firstValueChanged = composer.changedInstance(fragment)
            var firstValueCallback = composer.rememberedValue()
            if (firstValueChanged || firstValueCallback == empty) {
                firstValueCallback = ExpenseValueCallback(fragment, 0)
                composer.updateRememberedValue(firstValueCallback)
            }
            val onFirstValue = firstValueCallback as Function2<*, *, *>

            val otherFieldChanged = composer.changedInstance(fragment)
            var otherFieldCallback = composer.rememberedValue()
            if (otherFieldChanged || otherFieldCallback == empty) {
                otherFieldCallback = ExpenseFieldCallback(fragment, 3)
                composer.updateRememberedValue(otherFieldCallback)
            }
            val onOtherField = otherFieldCallback as Function1<*, *>

            // The three sheet actions share the same three keys and differ only in their last
            // argument, 0, 1 or 2. Each has its own slot, so all three are rebuilt together when
            // any key changes.
            val firstSheetChanged = composer.changedInstance(fragment) or
                composer.changedInstance(sheetContext) or
                composer.changedInstance(datePickerState)
            var firstSheetAction = composer.rememberedValue()
            if (firstSheetChanged || firstSheetAction == empty) {
                firstSheetAction = ExpenseSheetAction(fragment, sheetContext, datePickerState, 0)
                composer.updateRememberedValue(firstSheetAction)
            }
            val onFirstSheetAction = firstSheetAction as Function0<*>

            val secondSheetChanged = composer.changedInstance(fragment) or
                composer.changedInstance(sheetContext) or
                composer.changedInstance(datePickerState)
            var secondSheetAction = composer.rememberedValue()
            if (secondSheetChanged || secondSheetAction == empty) {
                secondSheetAction = ExpenseSheetAction(fragment, sheetContext, datePickerState, 1)
                composer.updateRememberedValue(secondSheetAction)
            }
            val onSecondSheetAction = secondSheetAction as Function0<*>

            val thirdSheetChanged = composer.changedInstance(fragment) or
                composer.changedInstance(sheetContext) or
                composer.changedInstance(datePickerState)
            var thirdSheetAction = composer.rememberedValue()
            if (thirdSheetChanged || thirdSheetAction == empty) {
                thirdSheetAction = ExpenseSheetAction(fragment, sheetContext, datePickerState, 2)
                composer.updateRememberedValue(thirdSheetAction)
            }
            val onThirdSheetAction = thirdSheetAction as Function0<*>

            // Arguments are positional, and many neighbours share types such as Function0 or
            // Function1. A swap still compiles but silently wires the wrong action. Both option
            // values are passed: the model read from optionsState and the constructor list
            // this.options. The trailing 0 passes no change information, so the callee must
            // compare its arguments itself.
            ExpenseFieldSheet.Content(
                onDismiss,
                onValue,
                onFormChange,
                onSecondValue,
                onField,
                field,
                options,
                errorMessage,
                onSelect,
                onMessageChange,
                onConfirm,
                onOption,
                onFragmentAction,
                onFirstValue,
                emptyItems,
                savedStateHolder,
                nextDate,
                onOtherField,
                optionItems,
                paginationItems,
                items,
                this.options,
                onFirstSheetAction,
                onSecondSheetAction,
                onThirdSheetAction,
                context,
                composer,
                0,
            )
        } else {
            // On a skipped run no state is read and no slot is touched, so the remembered
            // callbacks stay as they were.
            composer.skipToGroupEnd()
        }
    }
}
