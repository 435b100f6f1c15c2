/*
 * Draws one expense form row: a divider, then the amount field beside a currency field, then a
 * closing divider. Both fields go through FormFieldRenderers.renderFieldByType with the same four
 * handlers. The showExpense flag is passed into each EditableField and also picks the closing
 * divider's color.
 */
package app.cookies

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.model.CurrencyModel
import app.status.EditableField
import theme.getThemeColors

class ExpenseAmountCurrencyItem(
    private val showExpense: Boolean,
    private val onEventHandler: Function1<Any?, Unit>,
    private val expenseAmountLabel: String,
    private val expenseAmountValue: String,
    private val onTypeResultHandler: Function1<Any?, Unit>,
    private val expenseAmountHandler: Function1<Any?, Unit>,
    private val onProjectSelectedHandler: () -> Unit,
    private val currency: CurrencyModel
) {

    @Composable
    fun Content() {
        Divider()

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 0.7 and 0.3 weights split the row's width, so the amount field gets 70% and the
            // currency field 30%.
            Column(
                modifier = Modifier.weight(0.7f)
            ) {
                FormFieldRenderers.renderFieldByType(
                    onEventHandler,
                    EditableField(
                        false, expenseAmountLabel, "amount", null, "amount", "amount",
                        FlexiValue.StringData(expenseAmountValue), "", showExpense
                    ),
                    onTypeResultHandler,
                    expenseAmountHandler,
                    onProjectSelectedHandler
                )
            }

            Column(
                modifier = Modifier.weight(0.3f).alignByBaseline()
            ) {
                // The currency ISO code is both label and value here, and the argument after the
                // value is null instead of the empty string the amount field passes.
                FormFieldRenderers.renderFieldByType(
                    onEventHandler,
                    EditableField(
                        false, currency.isoCode, "currency", null, "currency", "currency",
                        FlexiValue.StringData(currency.isoCode), null, showExpense
                    ),
                    onTypeResultHandler,
                    expenseAmountHandler,
                    onProjectSelectedHandler
                )
            }
        }

        // The closing divider uses the theme's active divider color when showExpense is true and
        // the plain divider color otherwise.
        if (!showExpense) {
            Divider(color = getThemeColors().divider)
        } else {
            Divider(color = getThemeColors().dividerActive)
        }
    }
}
