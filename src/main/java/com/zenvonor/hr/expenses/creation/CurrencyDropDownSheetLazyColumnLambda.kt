/*
 * Fills the currency dropdown's lazy column with four items: the main currency list, two fixed
 * items from ExpenseCurrencyDropdownSingletons, and the other currencies. Two shared states
 * control the highlight. titleState marks the chosen row in the first list, and searchState marks
 * it in the second. Clicking a row calls onSelect, stores that row's title in its own list's state
 * and resets the other list's state, so each click moves the highlight into the list that was
 * clicked.
 */
package com.zenvonor.hr.expenses.creation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import compose.ComposeScope
import androidx.compose.runtime.MutableState
import com.zenvonor.hr.model.CurrencyModel
import expenses.ExpenseTagState
import kotlin.jvm.internal.Lambda

internal class CurrencyDropDownSheetLazyColumnLambda(
    val state: ExpenseTagState,
    val currencies: List<CurrencyModel>,
    val titleState: MutableState<String>,
    val onSelect: (CurrencyModel) -> Unit,
    val searchState: MutableState<String>,
    val otherCurrencies: List<CurrencyModel>,
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    /**
     * Items appear in the order they are added, so the two fixed section items always sit between
     * the two currency lists.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(
            content = composableLambdaInstance(
                337620372,
                true,
                object : Lambda<Unit>(3), (LazyItemScope, ComposeScope, Int) -> Unit {
                    // The mask 0x51 keeps bits 0, 4 and 6 of intValue. For example, 16 masks to 16
                    // and lets the composer skip the group, while 17 masks to 17 and forces the
                    // rows to be drawn.
                    override fun invoke(
                        itemScope: LazyItemScope,
                        composer: ComposeScope,
                        intValue: Int
                    ) {
                        // Nothing changed and the composer may skip this group
                        if ((intValue and 0x51) == 16 && composer.skipping) {
                            composer.skipToGroupEnd()
                        } else if (state.id != null && state.type == "currency") {
                            // A row is highlighted when its title equals titleState, so rows that
                            // share a title are highlighted together.
                            for (model in currencies) {
                                CurrencyDropDownItem(
                                    titleState.value == model.title,
                                    model,
                                    {
                                        // onSelect runs before the states change. The new
                                        // titleState then highlights this row on the next
                                        // composition, and searchState, which drives the second
                                        // list's highlight, is reset.
                                        onSelect(model)
                                        titleState.value = model.title
                                        searchState.value = ""
                                    },
                                    composer,
                                    64
                                )
                            }
                        }
                    }
                }
            )
        )
        // Fixed items shown between the two currency lists
        lazyColumn.item(content = ExpenseCurrencyDropdownSingletons.betweenSectionsFirstItem)
        lazyColumn.item(content = ExpenseCurrencyDropdownSingletons.betweenSectionsSecondItem)
        // The second currency list is a separate item, so it follows the fixed section items.
        lazyColumn.item(
            content = composableLambdaInstance(
                2116253261,
                true,
                object : Lambda<Unit>(3), (LazyItemScope, ComposeScope, Int) -> Unit {
                    override fun invoke(
                        itemScope: LazyItemScope,
                        composer: ComposeScope,
                        intValue: Int
                    ) {
                        // Nothing changed and the composer may skip this group
                        if ((intValue and 0x51) == 16 && composer.skipping) {
                            composer.skipToGroupEnd()
                        } else if (state.id != null && state.type == "currency") {
                            // This list follows the same rules as the first one, but its highlight
                            // comes from searchState instead of titleState.
                            for (model in otherCurrencies) {
                                CurrencyDropDownItem(
                                    searchState.value == model.title,
                                    model,
                                    {
                                        // This click mirrors the first list's: searchState takes
                                        // this row's title and titleState is reset, so the
                                        // highlight moves from the first list into this one.
                                        onSelect(model)
                                        searchState.value = model.title
                                        titleState.value = ""
                                    },
                                    composer,
                                    64
                                )
                            }
                        }
                    }
                }
            )
        )
    }
}
