/*
 * Stores every argument DropDownSheetContent needs so the sheet can be called again later as a
 * function of a Composer and an Int. When invoked, it replays those stored values in the same
 * order together with the Composer it receives.
 */
package com.zenvonor.hr.expenses.creation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zenvonor.hr.model.CategoryModel
import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel
import com.zenvonor.hr.model.PaymentTypeModel
import state.ExpenseTagState

// Re-runs the sheet content with the captured arguments when its scope recomposes.
private class ExpenseDropdownBody(
    val on_Selected: (String, String, Any?) -> Unit,
    val on_QueryChange: (String) -> Unit,
    val on_OptionClick: (String, String) -> Unit,
    val item: ExpenseTagState,
    val optionsModel: EmployeePersonalInformationOptionsModel,
    val isExpanded: Boolean,
    val query: String,
    val on_Dismiss: (String) -> Unit,
    val payments: List<PaymentTypeModel>,
    val categories: List<CategoryModel>?,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int p2 is ignored; the flags passed on come only from the stored changedFlags.
     */
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // Arguments are positional, so swapping two lambdas of the same type, such as on_Dismiss
        // and on_QueryChange, would still compile but wire the wrong callback. changedFlags is
        // OR-ed with 1, so its lowest bit is always set before updateChangedFlags processes it.
        DropDownSheetContent(
            on_Selected,
            on_QueryChange,
            on_OptionClick,
            item,
            optionsModel,
            isExpanded,
            query,
            on_Dismiss,
            payments,
            categories,
            p1,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
