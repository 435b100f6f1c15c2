/*
 * Renders one DropdownItemRow for each matching choice of the tag being edited. The source of
 * choices depends on the tag: its own options for custom tags, the payments list for
 * "payment_type", the categories list for "category", and otherwise the options model looked up by
 * fieldId. A row is marked selected when its label equals item.value as text. Every row sends its
 * clicks to on_OptionClick.
 */
package com.zenvonor.hr.expenses.creation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zenvonor.hr.employeeprofile.details.DropdownItemRow
import com.zenvonor.hr.model.CategoryModel
import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel
import com.zenvonor.hr.model.PaymentTypeModel
import state.ExpenseTagState

private class ExpenseTagOptions(
    val item: ExpenseTagState,
    val payments: List<PaymentTypeModel>,
    val categories: List<CategoryModel>?,
    val optionsModel: EmployeePersonalInformationOptionsModel,
    val query: String,
    val on_OptionClick: (String, String) -> Unit,
    val changedFlags: Int
) : @Composable (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(
        p1: LazyItemScope
    ) {
        // A null fieldId renders nothing in any branch, although only the last branch uses it as a
        // lookup code.
        item.fieldId?.let { code ->
            if (item.isCustom) {
                // Custom rows pass a null key, and a null options list renders no rows.
                item.options
                    ?.filter {
                        // The match is a case-insensitive substring test, and an empty query keeps
                        // everything; for example, the query "tax" keeps "Sales Tax".
                        query.isEmpty() || it.contains(query, ignoreCase = true)
                    }
                    ?.forEach { option ->
                        DropdownItemRow(
                            isSelected = "${item.value}" == option,
                            label = option,
                            key = null,
                            onClick = on_OptionClick
                        )
                    }
            } else if (item.type == "payment_type") {
                // Unlike the other three sources, payments are not filtered by the query.
                payments.forEach { payment ->
                    DropdownItemRow(
                        isSelected = "${item.value}" == payment.title,
                        label = payment.title,
                        key = "payment_type",
                        onClick = on_OptionClick
                    )
                }
            } else if (item.type == "category") {
                // A null categories list renders no rows.
                categories
                    ?.filter { query.isEmpty() || it.title.contains(query, ignoreCase = true) }
                    ?.forEach { category ->
                        DropdownItemRow(
                            isSelected = "${item.value}" == category.title,
                            label = category.title,
                            key = "category",
                            onClick = on_OptionClick
                        )
                    }
            } else {
                // Entries are matched and labelled by their value as text, and each entry's key
                // becomes the row key.
                optionsModel.getOptionsList(code)
                    .filter { query.isEmpty() || "${it.value}".contains(query, ignoreCase = true) }
                    .forEach { entry ->
                        DropdownItemRow(
                            isSelected = "${item.value}" == entry.value,
                            label = "${entry.value}",
                            key = entry.key,
                            onClick = on_OptionClick
                        )
                    }
            }
        }
    }
}
