/*
 * Renders one survey question into the forms screen and keeps the question's status current. It is
 * a one-argument function, and the public constructor that built it fixes what it does. The
 * fragment-first constructor handles an event carrying an EvaluationsItemModel and builds the
 * question view. The viewModel-first constructor handles an Int and sets up the comment length
 * label. Both paths write into the fragment's FormScreenBinding and report status through
 * SurveyQuestionViewModel.setStatus.
 */
package app.feedback

import android.view.View
import android.widget.LinearLayout
import app.base.FileUiUtils
import app.evaluation.ui.StarRatingQuestionTypeView
import events.Event
import app.function.SwitchLambda
import app.survey.RadioQuestionTypeView
import app.ui.binding.FormScreenBinding
import app.util3.UiUtils
import com.google.android.material.slider.Slider
import com.zenvonor.hr.R
import com.zenvonor.hr.forms.FormsFragment
import com.zenvonor.hr.forms.SurveyQuestionViewModel
import com.zenvonor.hr.forms.questiontypes.SurveyStatus
import com.zenvonor.hr.model.EvaluationsItemModel
import com.zenvonor.hr.model.QuestionTypeModel
import com.zenvonor.hr.ui.views.multiSelectList.MultiSelectListMode

/**
 * A kind of 0 selects the question-event branch in invoke; any other value selects the comment
 * branch.
 */
internal class QuestionRenderer private constructor(
    val kind: Int,
    val fragment: FormsFragment,
    val viewModel: SurveyQuestionViewModel,
) : (Any?) -> Any? {
    /**
     * Argument order is the only thing that separates the two constructors, so callers must pick
     * the order that matches the value they will pass in.
     */
    constructor(
        fragment: FormsFragment,
        viewModel: SurveyQuestionViewModel,
    ) : this(0, fragment, viewModel)

    constructor(
        viewModel: SurveyQuestionViewModel,
        fragment: FormsFragment,
    ) : this(1, fragment, viewModel)

    override fun invoke(
        p1: Any?,
    ): Any? = when (kind) {
        0 -> {
            val fragment = fragment
            val viewModel = viewModel
            val item = p1 as Event<EvaluationsItemModel>
            (fragment.binding as FormScreenBinding).bottomLayout.removeAllViews()
            // The layout is cleared before the content is read, so an event that yields no content
            // still leaves the bottom area empty.
            val item2 = item.getContentIfNotHandled()
            if (item2 != null) {
                // Inside the question views, `this.viewModel` is the view's own model and
                // `viewModel` is the survey question model.
                when (item2.type) {
                    QuestionTypeModel.RATING -> {
                        (fragment.binding as FormScreenBinding).bottomLayout.addView(
                            StarRatingQuestionTypeView(fragment.requireContext()).apply {
                                binding.item = item2
                                // A missing rating shows as 1. ratingNames is indexed from zero,
                                // so a rating of 3 takes ratingNames[2].
                                val rating = item2.rating ?: 1
                                this.viewModel.rating = rating
                                binding.ratingSlider.value = rating.toFloat()
                                // The template comes from the survey model and is set before the
                                // item, and the custom text lookup below reads it.
                                this.viewModel.setTemplate(viewModel.template)
                                this.viewModel.setItem(item2)
                                if (this.viewModel.template.customRatingTexts) {
                                    binding.ratingName.text = this.viewModel.template.ratingNames?.get(rating - 1)
                                }
                                binding.ratingValue.text = rating.toString()
                                layoutParams = LinearLayout.LayoutParams(-1, -2)
                                // Maps a status code to a survey status: 1 gives NO_RATING, 2
                                // defers to the comment rules, and anything else gives OK. For
                                // code 2, a mandatory comment takes precedence over comment
                                // validity.
                                val updateStatus: (Int) -> Unit = {
                                    val surveyViewModel = viewModel
                                    when (it) {
                                        1 -> {
                                            surveyViewModel.setStatus(SurveyStatus.NO_RATING)
                                        }

                                        2 -> {
                                            if (surveyViewModel.question.mandatoryComment) {
                                                surveyViewModel.setStatus(SurveyStatus.COMMENT_MANDATORY)
                                            } else if (surveyViewModel.isCommentValid()) {
                                                surveyViewModel.setStatus(SurveyStatus.OK)
                                            } else {
                                                surveyViewModel.setStatus(SurveyStatus.NOT_OK)
                                            }
                                        }

                                        else -> {
                                            surveyViewModel.setStatus(SurveyStatus.OK)
                                        }
                                    }
                                }
                                // The first evaluation passes whether the item had no rating; each
                                // later slider release passes false.
                                updateSurveyStatus(item2.rating == null, updateStatus)
                                elevation = 1f
                                binding.ratingSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                                    override fun onStartTrackingTouch(slider: Slider) {
                                    }

                                    override fun onStopTrackingTouch(slider: Slider) {
                                        updateSurveyStatus(false, updateStatus)
                                    }
                                })
                                // Dragging only updates the stored rating and its label; the
                                // status is recomputed when the touch is released, above.
                                binding.ratingSlider.addOnChangeListener { _, value, _ ->
                                    this@apply.viewModel.rating = value.toInt()
                                    binding.ratingValue.text = value.toInt().toString()
                                }
                            }
                        )
                    }

                    QuestionTypeModel.RADIO -> {
                        (fragment.binding as FormScreenBinding).bottomLayout.addView(
                            RadioQuestionTypeView(
                                fragment.requireContext(),
                                MultiSelectListMode.SINGLE,
                            ).apply {
                                // A single-choice list gets the current rating as its one selected
                                // value, or -1 when there is none. checkboxValidationAnswers
                                // defaults to 1.
                                bindOptions(
                                    item2.filterRadioOptions,
                                    UiUtils.singletonListOf(
                                        item2.rating?.toInt() ?: -1,
                                    ),
                                    item2.checkboxValidationAnswers?.toInt() ?: 1,
                                    item2.checkboxValidationLevel,
                                )
                                // Checked items are counted before the status is computed, so the
                                // initial status reflects the preselected answers.
                                this.viewModel.countChecked(this.viewModel.items.value ?: emptyList())
                                viewModel.setStatus(this.viewModel.computeStatus())

                                // Later status changes from the list adapter are forwarded to the
                                // survey model through this callback.
                                listAdapter.events = SwitchLambda(12, this) {
                                    viewModel.setStatus(it)
                                }
                            }
                        )
                    }

                    QuestionTypeModel.MULTI_ANSWER -> {
                        (fragment.binding as FormScreenBinding).bottomLayout.addView(
                            RadioQuestionTypeView(
                                fragment.requireContext(),
                                MultiSelectListMode.MULTI,
                            ).apply {
                                // The multi-choice list takes the whole ratings list as its
                                // preselection instead of a single value.
                                bindOptions(
                                    item2.filterRadioOptions,
                                    item2.ratings,
                                    item2.checkboxValidationAnswers?.toInt() ?: 1,
                                    item2.checkboxValidationLevel,
                                )
                                this.viewModel.countChecked(this.viewModel.items.value ?: emptyList())
                                viewModel.setStatus(this.viewModel.computeStatus())

                                listAdapter.events = SwitchLambda(12, this) {
                                    viewModel.setStatus(it)
                                }
                            }
                        )
                    }

                    // A comment question adds no view. It only sets the initial status, using the
                    // same rules as code 2 in the rating mapping.
                    QuestionTypeModel.COMMENT -> {
                        if (viewModel.question.mandatoryComment) {
                            viewModel.setStatus(SurveyStatus.COMMENT_MANDATORY)
                        } else {
                            if (viewModel.isCommentValid()) {
                                viewModel.setStatus(SurveyStatus.OK)
                            } else {
                                viewModel.setStatus(SurveyStatus.NOT_OK)
                            }
                        }
                    }

                    // An item without a type adds no view, yet its title and description are still
                    // shown below.
                    null -> {
                    }
                }

                (fragment.binding as FormScreenBinding).run {
                    errorText.text = item2.title
                    hintText.text = item2.description
                    // The hint is hidden for a null or empty description so that it takes no
                    // space.
                    hintText.visibility = if (item2.description.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }
            Unit
        }
        else -> {
            val fragment = fragment
            val viewModel = viewModel
            // Only 0 triggers the setup; any other value, or null, does nothing.
            val item = p1 as Int?
            if (item == 0) {
                // A missing template or comment length gives 0, and the label then reads a count
                // against 0.
                val maxLength = viewModel.template?.commentLength ?: 0
                (fragment.binding as FormScreenBinding).apply {
                    subtitleText.text = FileUiUtils.fragmentViewState(fragment).context.resources.getString(R.string.survey_comment_validation_message, viewModel.template?.commentLength ?: 0)
                    // The initial label uses the raw field length, while the watcher added next
                    // counts trimmed text, so the two can differ until the first edit.
                    titleText.text = FileUiUtils.fragmentViewState(fragment)
                        .getFormattedText(
                            R.string.survey_progress,
                            inputField.text.length,
                            maxLength,
                        )
                    inputField.observers.add(CommentLengthWatcher(fragment, maxLength))
                }
            }
            Unit
        }
    }
}
