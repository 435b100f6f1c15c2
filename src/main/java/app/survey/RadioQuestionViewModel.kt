/*
 * Holds the option list and selection rules for one checkbox-style survey question and judges
 * whether the current selection passes. applyCheckedOptions rebuilds the list with checked flags
 * and refreshes checkedCount. computeStatus then compares that count with optionLimit under
 * validationLevel, and both of those are set from outside.
 */
package app.survey

import androidx.lifecycle.MutableLiveData
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.forms.questiontypes.SurveyStatus
import com.zenvonor.hr.model.CheckBoxValidationLevelModel
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.ui.views.BaseViewModel

class RadioQuestionViewModel(
    repository: ISageHRRepository,
    accountPreferences: AccountPreferences
) : BaseViewModel(repository, accountPreferences) {
    var optionLimit = 0
    var checkedCount = 0
    var validationLevel: CheckBoxValidationLevelModel? = null

    val items = MutableLiveData<List<FilterItemModel>>()

    /**
     * For example, MAXIMUM with limit 3: 0 checked is NOT_OK because the range starts at 1, 2 is
     * OK and 4 is NOT_OK. A null level always gives NOT_OK.
     */
    fun computeStatus(): SurveyStatus = when (validationLevel) {
        CheckBoxValidationLevelModel.MINIMUM -> if (checkedCount >= optionLimit) SurveyStatus.OK else SurveyStatus.NOT_OK
        CheckBoxValidationLevelModel.MAXIMUM -> if (checkedCount in 1..optionLimit) SurveyStatus.OK else SurveyStatus.NOT_OK
        CheckBoxValidationLevelModel.EXACT -> if (checkedCount == optionLimit) SurveyStatus.OK else SurveyStatus.NOT_OK
        else -> SurveyStatus.NOT_OK
    }

    fun applyCheckedOptions(list: List<FilterItemModel>, alreadyCheckedOptions: List<Int>) {
        val newList = list.map {
            // Items are copied, so the input list keeps its flags. An item is checked only if its
            // id is in alreadyCheckedOptions, and a duplicate id there counts once.
            it.copy(checked = it.id in alreadyCheckedOptions)
        }
        // setValue must be called on the main thread.
        items.setValue(newList)
        countChecked(newList)
    }

    fun countChecked(list: List<FilterItemModel>) {
        checkedCount = list.count { it.checked }
    }

}
