/*
 * Fills the dropdown's lazy list when invoked on a LazyListScope. It always adds three items in a
 * fixed order: the tag header, the option rows, then a shared footer.
 */
package com.zenvonor.hr.expenses.creation

import androidx.compose.foundation.lazy.LazyListScope
import com.zenvonor.hr.model.CategoryModel
import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel
import com.zenvonor.hr.model.PaymentTypeModel
import state.ExpenseTagState

private class ExpenseLazyColumnContent(
    val item: ExpenseTagState,
    val payments: List<PaymentTypeModel>,
    val categories: List<CategoryModel>?,
    val optionsModel: EmployeePersonalInformationOptionsModel,
    val query: String,
    val on_OptionClick: (String, String) -> Unit,
    val changedFlags: Int
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // This item is added for every tag, but it only draws something for custom tags that carry
        // an infoMessage.
        p1.item(
            content = ExpenseTagHeader(
                item = item
            )
        )

        // The query, the option sources and changedFlags are passed through unchanged, so the rows
        // filter with the same query the sheet holds.
        p1.item(
            content = ExpenseTagOptions(
                item = item,
                payments = payments,
                categories = categories,
                optionsModel = optionsModel,
                query = query,
                on_OptionClick = on_OptionClick,
                changedFlags = changedFlags
            )
        )

        // The footer comes from ExpenseDropdownSingletons rather than being built here, and it
        // receives none of the tag data.
        p1.item(
            content = ExpenseDropdownSingletons.footer
        )
    }
}
