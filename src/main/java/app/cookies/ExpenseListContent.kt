/*
 * Acts as the builder function for a lazy list and adds the expense form's items to the scope in a
 * fixed order. The order is a header, the amount and currency row, and a VAT amount row only when
 * the view model has VAT enabled. Next come three field rows selected by index, one consent item
 * before or after the spacer depending on showExpense, and then the comment item and the transmit
 * field list. Every row receives the same event, type-result, amount and project handlers.
 */
package app.cookies

import androidx.compose.foundation.lazy.LazyListScope
import com.zenvonor.hr.expenses.creation.ExpenseViewModel
import com.zenvonor.hr.model.CurrencyModel

class ExpenseListContent(
    private val viewModel: ExpenseViewModel,
    private val flexiCurrencyModel: CurrencyModel,
    private val onProjectSelectedHandler: () -> Unit,
    private val expenseAmountLabel: String,
    private val expenseAmountValue: String,
    private val vatAmountLabel: String,
    private val vatAmountValue: String,
    private val vatPercentageLabel: String,
    private val vatRuleLabel: String,
    private val vatCodeLabel: String,
    private val onClaimPurposeClicked: String,
    private val expenseClaimValidations: List<Any?>,
    private val expenseClaimTransmitList: List<Any?>,
    private val onEventHandler: Function1<Any?, Unit>,
    private val onTypeResultHandler: Function1<Any?, Unit>,
    private val expenseAmountHandler: Function1<Any?, Unit>,
    private val showExpense: Boolean,
    private val showClaim: Boolean,
    private val vatAmountEditable: Boolean,
    private val vatPercentageEditable: Boolean,
    private val vatRuleEditable: Boolean,
    private val vatCodeEditable: Boolean,
    private val claimPurposeExpanded: Boolean
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // Items appear in the list in the order they are added here, so moving a scope.item call
        // moves that row on screen.
        scope.item(content = FormFieldRenderers.headerItem)

        scope.item {
            // The amount row's state is driven by showClaim, not showExpense.
            ExpenseAmountCurrencyItem(
                showExpense = showClaim,
                onEventHandler = onEventHandler,
                expenseAmountLabel = expenseAmountLabel,
                expenseAmountValue = expenseAmountValue,
                onTypeResultHandler = onTypeResultHandler,
                expenseAmountHandler = expenseAmountHandler,
                onProjectSelectedHandler = onProjectSelectedHandler,
                currency = flexiCurrencyModel
            ).Content()
        }

        // vatEnabled is read each time the list is built, so the VAT amount row appears or
        // disappears only when this builder runs again.
        if (viewModel.vatEnabled) {
            scope.item {
                VatAmountItemContent(
                    onEventHandler,
                    vatAmountLabel,
                    vatAmountValue,
                    vatAmountEditable,
                    onTypeResultHandler,
                    expenseAmountHandler,
                    onProjectSelectedHandler
                ).Content()
            }
        }

        scope.item {
            // The final argument selects which row variant ExpenseFieldItemContent renders; the
            // percentage, rule and code rows pass 0, 1 and 2.
            ExpenseFieldItemContent(
                onEventHandler,
                vatPercentageLabel,
                vatPercentageEditable,
                onTypeResultHandler,
                expenseAmountHandler,
                onProjectSelectedHandler,
                0
            ).Content()
        }

        scope.item {
            ExpenseFieldItemContent(
                onEventHandler,
                vatRuleLabel,
                vatRuleEditable,
                onTypeResultHandler,
                expenseAmountHandler,
                onProjectSelectedHandler,
                1
            ).Content()
        }

        scope.item {
            ExpenseFieldItemContent(
                onEventHandler,
                vatCodeLabel,
                vatCodeEditable,
                onTypeResultHandler,
                expenseAmountHandler,
                onProjectSelectedHandler,
                2
            ).Content()
        }

        // Exactly one consent item is added. When showExpense is true it goes before the spacer
        // with variant 1, and when false it goes after the spacer with variant 0.
        if (showExpense) {
            scope.item {
                CookieConsentScreen(
                    onEventHandler,
                    expenseClaimValidations,
                    claimPurposeExpanded,
                    onTypeResultHandler,
                    expenseAmountHandler,
                    onProjectSelectedHandler,
                    1
                ).Content()
            }
        }

        scope.item(content = FormFieldRenderers.spacerItem)

        if (!showExpense) {
            scope.item {
                CookieConsentScreen(
                    onEventHandler,
                    expenseClaimValidations,
                    claimPurposeExpanded,
                    onTypeResultHandler,
                    expenseAmountHandler,
                    onProjectSelectedHandler,
                    0
                ).Content()
            }
        }

        scope.item {
            // The claim purpose string becomes the comment text of a kind 0 item. The item scope
            // passed to Content is ignored by that kind.
            ExpenseLazyItem(
                onEventHandler,
                onClaimPurposeClicked,
                onTypeResultHandler,
                expenseAmountHandler,
                onProjectSelectedHandler
            ).Content(this)
        }

        scope.item {
            // The transmit list is rendered as a kind 1 item, so its date fields get reformatted
            // before display.
            ExpenseLazyItem(
                expenseClaimTransmitList,
                onEventHandler,
                onTypeResultHandler,
                expenseAmountHandler,
                onProjectSelectedHandler
            ).Content(this)
        }
    }
}
