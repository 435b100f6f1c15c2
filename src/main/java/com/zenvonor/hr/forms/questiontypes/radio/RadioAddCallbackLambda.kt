/*
 * Turns a radio question's updated option list into a selection update on the view's view model,
 * then passes the resulting status and that same list to the callback.
 */
package com.zenvonor.hr.forms.questiontypes.radio

import com.zenvonor.hr.forms.questiontypes.SurveyStatus
import com.zenvonor.hr.model.FilterItemModel

private class RadioAddCallbackLambda(
    private val view: RadioQuestionTypeView,
    private val callback: (SurveyStatus, List<FilterItemModel>) -> Unit
): (List<FilterItemModel>) -> Unit {

    override fun invoke(updatedList: List<FilterItemModel>) {
        val currentList: List<FilterItemModel> = updatedList
        // Checked ids come from updatedList, not from the adapter's current list.
        val sortedList: List<FilterItemModel> = currentList.filter { it.checked }
        val selectedIds: List<Int> = sortedList.map { it.id }
        view.viewModel.updateSelection(updatedList, selectedIds)
        // Status is read only after updateSelection, so the callback gets it as it stands after
        // this change.
        val newStatus: SurveyStatus = view.viewModel.status
        callback(newStatus, updatedList)
    }
}
