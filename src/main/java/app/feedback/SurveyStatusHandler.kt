/*
 * Applies answer changes from a survey question to its SurveyQuestionViewModel, with caseIndex
 * choosing how the value is read. Case 0 takes an Int rating, case 1 takes the single checked
 * option's id, and other cases store all checked option ids. Every case stores the status, and
 * only the last one calls refreshState.
 */
package app.feedback

import com.zenvonor.hr.forms.SurveyQuestionViewModel
import com.zenvonor.hr.model.FilterItemModel

class SurveyStatusHandler(
    private val viewModel: SurveyQuestionViewModel,
    private val caseIndex: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(surveyStatus: Any?, value: Any?) {
        when (caseIndex) {
            0 -> {
                val status = surveyStatus as com.zenvonor.hr.forms.questiontypes.SurveyStatus
                val rating = value as Int?
                viewModel.status = status
                viewModel.rating = rating
            }
            1 -> {
                val status = surveyStatus as com.zenvonor.hr.forms.questiontypes.SurveyStatus
                val options = value as List<FilterItemModel>
                viewModel.status = status
                // For options with b and c checked, this gives b's id. With none checked it gives
                // null.
                val newValue = options.firstOrNull { true == it.checked }?.id
                viewModel.rating = newValue
            }
            else -> {
                val status = surveyStatus as com.zenvonor.hr.forms.questiontypes.SurveyStatus
                val options = value as List<FilterItemModel>
                viewModel.status = status
                // The checked ids keep list order and are copied into a new question before the
                // state is refreshed.
                val newValue = options.filter { it.checked }.map { it.id }
                viewModel.question = viewModel.question.copy(selectedFilterIds = newValue)
                viewModel.refreshState()
            }
        }
    }
}
