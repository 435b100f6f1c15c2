/*
 * Shows a titled list of selectable survey options and hands the selection rules to a
 * RadioQuestionViewModel. Construction inflates the layout into this view, gives the binding the
 * view model and attaches a FilterListAdapter built from the given mode. bindOptions then passes
 * the limit and validation level to the view model and has it mark the already-checked items. It
 * also sets the title text and the per-level cap on both this view and the adapter.
 */
package app.survey

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.filter.FilterListAdapter
import app.support.CommonUtils
import app.ui.binding.DatedListBinding3
import com.zenvonor.hr.R
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.model.CheckBoxValidationLevelModel
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import com.zenvonor.hr.ui.views.multiSelectList.MultiSelectListMode
import goals.views.ViewModelDelegate

class RadioQuestionTypeView(
    context: Context,
    mode: MultiSelectListMode
) : ConstraintLayout(context, null, 0, 0) {
    val viewModel: RadioQuestionViewModel by ViewModelDelegate(1)

    /**
     * The cast fails during construction unless the activity found for this view is a
     * MainActivity.
     */
    val vsh: ViewStateHelper = (CommonUtils.findActivity(this) as MainActivity).getViewStateHelper()
    val listAdapter = FilterListAdapter(mode)
    private val binding: DatedListBinding3
    /**
     * Cap for the current level: the limit for MAXIMUM and EXACT, 0 for MINIMUM, and unchanged
     * when the level is null.
     */
    var maxOptionsPermitted: Int = 0

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.radio_question_type_view, this, true)

        binding.viewModel = viewModel

        binding.list.adapter = listAdapter

    }

    fun bindOptions(
        options: List<FilterItemModel>,
        checkedOptions: List<Int>,
        optionLimit: Int,
        validationLevel: CheckBoxValidationLevelModel?
    ) {
        // These are set first so that computeStatus, read after this call, checks the freshly
        // counted selection against the new rules.
        viewModel.optionLimit = optionLimit
        viewModel.validationLevel = validationLevel
        viewModel.applyCheckedOptions(options, checkedOptions)
        when (validationLevel) {
            CheckBoxValidationLevelModel.MINIMUM -> {
                binding.title.text = this.resources.getString(R.string.survey_checkbox_select_minimum, optionLimit)
                // a minimum puts no upper cap on the selection
                maxOptionsPermitted = 0
                listAdapter.spanCount = 0
            }
            CheckBoxValidationLevelModel.MAXIMUM -> {
                binding.title.text = this.resources.getString(R.string.survey_checkbox_select_maximum, optionLimit)
                maxOptionsPermitted = optionLimit
                // For example, MAXIMUM with optionLimit 3 gives a title asking for at most 3,
                // maxOptionsPermitted 3 and spanCount 3.
                listAdapter.spanCount = optionLimit
            }
            CheckBoxValidationLevelModel.EXACT -> {
                // EXACT uses a plural string chosen by optionLimit through the view state helper,
                // while the other levels format a plain string.
                binding.title.text = vsh.getQuantityText(R.plurals.survey_checkbox_select_exact, optionLimit)
                maxOptionsPermitted = optionLimit
                listAdapter.spanCount = optionLimit
            }
            // With no level, the title, cap and span count keep whatever an earlier call set.
            null -> {}
        }
    }
}
