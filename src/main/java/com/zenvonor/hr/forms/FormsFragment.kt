/*
 * Runs a survey or feedback form one question at a time. The form comes either from the navigation
 * arguments or from a fetch by id, and the view model then drives progress, question content and
 * validation through LiveData observed in setObservers. Both back paths (system back and the
 * toolbar arrow) go through viewModel.navigationBack, with showFeedbackSheet as its callback. That
 * callback opens a confirmation dialog on the child fragment manager, and a result under
 * BOTTOM_SHEET_SURVEY_FEEDBACK_BACK_ACTION on that manager logs an analytics event and leaves the
 * screen. When a save completes the form on its last question, the screen navigates to
 * FormFinishFragment.
 */
package com.zenvonor.hr.forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.callbacks.EventListener2
import com.zenvonor.hr.R
import com.zenvonor.hr.model.EvaluationsItemModel
import com.zenvonor.hr.model.FullSurveyModel
import com.zenvonor.hr.model.QuestionTypeModel
import com.zenvonor.hr.model.SurveyType
import app.base.BaseViewBindingFragment
import app.feedback.ActionFormsFragmentToFormFinishFragment
import app.feedback.FormsFragmentArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.binding.FormScreenBinding
import app.bottomsheet.ErrorBottomSheet
import app.bottomsheet.SurveyFeedbackBackActionDialog

class FormsFragment : BaseViewBindingFragment<FormScreenBinding, FormsViewModel>() {

    private val args: FormsFragmentArgs by navArgs()
    override val viewModel: FormsViewModel by viewModel { parametersOf(args) }
    /**
     * Holds the last dialog shown, so a repeated back tap dismisses it before showing a new one
     * instead of stacking dialogs.
     */
    private var feedbackSheet: SurveyFeedbackBackActionDialog? = null
    private val analyticsTracker: EventListener2 by inject()

    init {
        // Before the first question is known, currentQuestion is null and index 0 is passed.
        backAction = {
            viewModel.navigationBack(
                viewModel.currentQuestion?.index ?: 0,
                ::showFeedbackSheet
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        hideToolbar()
        val binding: FormScreenBinding = DataBindingUtil.inflate<FormScreenBinding>(
            inflater,
            R.layout.forms_fragment,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            formViewModel = this@FormsFragment.viewModel
        }
        this.binding = binding

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_navigation_arrow_back_24_black)
            setNavigationOnClickListener {
                // Like the system back action above, index 0 is used while currentQuestion
                // is not set yet.
                viewModel.navigationBack(
                    viewModel.currentQuestion?.index ?: 0,
                    ::showFeedbackSheet
                )
            }
        }

        // Listens on childFragmentManager because showFeedbackSheet shows the dialog there. The
        // key and the bundle are ignored, so any result under this key leaves the screen.
        childFragmentManager.setFragmentResultListener(
            "BOTTOM_SHEET_SURVEY_FEEDBACK_BACK_ACTION",
            viewLifecycleOwner,
            FragmentResultListener { _: String, _: Bundle ->
                if (viewModel.isCurrentFormInitialized()) {
                    when (viewModel.currentForm.type) {
                        SurveyType.SURVEY -> {
                            analyticsTracker.onBundleEnd(null, "survey_back_back_tap")
                        }
                        SurveyType.FEEDBACK -> {
                            analyticsTracker.onBundleEnd(null, "feedback_back_back_tap")
                        }
                    }
                }
                findNavController().popBackStack()
            }
        )

        // Runs on every view creation, so a recreated view reloads the form from the arguments or
        // fetches it again.
        viewModel.observeCurrentForm()

        // Keep the content clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            view.setPadding(
                view.paddingLeft,
                insets.systemWindowInsetTop,
                view.paddingRight,
                insets.systemWindowInsetBottom
            )
            insets
        }

        return binding.root
    }

    private fun FormsViewModel.observeCurrentForm() {
        val currentForm = args.surveyItem
        if (currentForm != null) {
            // The view model gets a copy of the argument rather than the argument object itself,
            // and template and progress follow from it.
            this.currentForm = currentForm.copy()
            template = this.currentForm.template
            loadProgress()
        } else {
            when (args.formType) {
                // A non-null formType with a null formId throws here. A null formType loads
                // nothing, which leaves currentForm unset; the isCurrentFormInitialized checks
                // handle that case.
                SurveyType.SURVEY -> getSingleSurvey(args.formId!!)
                SurveyType.FEEDBACK -> getSingleFeedback(args.formId!!)
                null -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the back-action result listener registered in onCreateView.
        childFragmentManager.clearFragmentResultListener("BOTTOM_SHEET_SURVEY_FEEDBACK_BACK_ACTION")
    }

    private fun showFeedbackSheet() {
        viewModel.apply {
            if (isCurrentFormInitialized()) {
                when (currentForm.type) {
                    SurveyType.SURVEY -> {
                        // Logs the tap that opened the dialog, while the listener in onCreateView
                        // logs the confirming tap.
                        analytics.onBundleEnd(null, "survey_back_tap")
                    }
                    SurveyType.FEEDBACK -> {
                        analytics.onBundleEnd(null, "feedback_back_tap")
                    }
                }
            }
        }
        feedbackSheet?.dismissAllowingStateLoss()
        feedbackSheet = SurveyFeedbackBackActionDialog().apply {
            show(this@FormsFragment.childFragmentManager, tag)
        }
    }

    override fun setObservers() {
        val binding = binding!!
        viewModel.apply {
            // The lazy's value is observed with onOpenComment's lambda, which shows or hides the
            // error text.
            commentingLazy.value.consumeObserve(onOpenComment())
            progressLive.consumeObserve {
                binding.progressBar.apply {
                    max = it.total
                    progress = it.progress
                }
            }
            questionLive.consumeObserve(::populateQuestion)
            statusLive.consumeObserve {
                // The label is Submit on the last question and Next otherwise.
                binding.cancelButton.setText(if (isLastQuestion()) {
                    R.string.button_submit
                } else {
                    R.string.button_next
                })
            }
            // Plain observe instead of consumeObserve, so every visibility change updates the
            // label. On the last question, a VISIBLE comment box gives Confirm and any other value
            // gives Submit; earlier questions always show Next.
            commentBoxVisibilityLive.observe(viewLifecycleOwner) {
                if (!isCurrentFormInitialized()) return@observe
                binding.cancelButton.setText(
                    if (it == View.VISIBLE && isLastQuestion()) R.string.button_confirm
                    else if (isLastQuestion()) R.string.button_submit
                    else R.string.button_next)
            }
            warningVisibleLive.observe(viewLifecycleOwner) {
                // The screen stays awake only while the warning is VISIBLE.
                binding.root.keepScreenOn = it == View.VISIBLE
            }
            errorLive.consumeObserve {
                // A skipped question leaves the comment field.
                binding.inputField.clearFocus()
            }
            // Each value carries an error and optional metaData. The checkbox and comment errors
            // append the metaData to their message, while the empty-slider error never does.
            validationLive.consumeObserve { (error, metaData) ->
                when (error) {
                    FormsViewModel.UIValidationError.CHECKBOX_AT_LEAST -> showErrorDialog(R.string.survey_validation_warning_checkbox_at_least, metaData)
                    FormsViewModel.UIValidationError.EMPTY_SLIDER -> showErrorDialog(R.string.survey_validation_warning_star_empty, null)
                    FormsViewModel.UIValidationError.COMMENT -> showErrorDialog(R.string.survey_validation_warning_comment, metaData)
                    FormsViewModel.UIValidationError.NO_ERROR -> {}
                }
            }
            reviewCompletedLive.consumeObserve {
                // The pair is the one saveCurrentQuestion posts, with the reviewee first and the
                // save response second.
                findNavController().navigate(ActionFormsFragmentToFormFinishFragment(it.first, it.second))
            }
            formLive.consumeObserve { item ->
                item?.let { populateQuestion(it) }
            }
            registerErrorObserver(::onErrorToast)
        }
    }

    /** The comment's validity marks the comment field. */
    private fun onOpenComment(): (Boolean) -> Unit = { valid ->
        binding?.errorText?.visibility = if (valid) View.GONE else View.VISIBLE
    }

    /** The form's heading: the survey's title in its welcome message, or whom the feedback is about. */
    private fun populateQuestion(form: FullSurveyModel) {
        // Returns early when the view is gone, since a callback can arrive after onDestroyView.
        val binding = binding ?: return
        val heading = TextView(requireContext())
        heading.text = when (form.type) {
            // A null title becomes an empty string, so the two messages then end up separated by
            // two spaces.
            SurveyType.SURVEY -> getString(R.string.survey_welcome_message1) + " " + (form.title ?: "") + " " + getString(R.string.survey_welcome_message2)
            SurveyType.FEEDBACK -> form.reviewee?.fullName.orEmpty()
        }
        // Replaces the previous heading instead of adding another one.
        binding.contentLayout.removeAllViews()
        binding.contentLayout.addView(heading)
    }

    /** The shown question: its title and description, and the choices its type offers. */
    private fun populateQuestion(question: EvaluationsItemModel) {
        val binding = binding ?: return
        val context = requireContext()
        // The question area is rebuilt from scratch each time, so no views from the previous
        // question remain.
        binding.bottomLayout.removeAllViews()
        binding.bottomLayout.addView(TextView(context).apply { text = question.title })
        question.description?.let { d -> binding.bottomLayout.addView(TextView(context).apply { text = d }) }
        // Star labels come from the template's rating names, indexed by value minus one, when
        // customRatingTexts is true, and fall back to the number otherwise. For example,
        // rateOptions [1,2,3] with ratingNames ["Poor","OK"] gives ["Poor","OK","3"]. Other types
        // use radioOptions.
        val labels = if (question.type == QuestionTypeModel.STARS) {
            val ratingNames = viewModel.template?.ratingNames
            question.rateOptions.map { v ->
                if (viewModel.template?.customRatingTexts == true) ratingNames?.getOrNull(v - 1) ?: v.toString() else v.toString()
            }
        } else question.radioOptions
        // Labels are paired with rateOptions by zip, which stops at the shorter list. Four
        // radioOptions against three rateOptions therefore give three choices.
        val values = question.rateOptions
        when (question.type) {
            QuestionTypeModel.STARS, QuestionTypeModel.RADIO -> {
                val group = RadioGroup(context)
                labels.zip(values).forEach { (label, value) ->
                    group.addView(RadioButton(context).apply {
                        text = label
                        // The stored rating preselects its button, and each click sends that
                        // button's value to the view model.
                        isChecked = question.rating == value
                        setOnClickListener { viewModel.setRating(value) }
                    })
                }
                binding.bottomLayout.addView(group)
            }
            QuestionTypeModel.CHECKBOX -> labels.zip(values).forEach { (label, value) ->
                binding.bottomLayout.addView(CheckBox(context).apply {
                    text = label
                    // isChecked is set before the listener is attached, so showing the stored
                    // answers does not call setChecked.
                    isChecked = value in question.ratings
                    setOnCheckedChangeListener { _, checked -> viewModel.setChecked(value, checked) }
                })
            }
            // Comment-only questions and questions with no type get no choice views, only their
            // title and description.
            QuestionTypeModel.COMMENT_ONLY, null -> {}
        }
    }

    private fun showErrorDialog(code: Int, message: String?) {
        if (message != null)
            // When metaData is present, it is appended after the localized warning with a space;
            // the sheet is shown on the parent fragment manager.
            ErrorBottomSheet(getString(code) + " " + message).apply { show(this@FormsFragment.parentFragmentManager, tag) }
        else ErrorBottomSheet(getString(code)).apply { show(this@FormsFragment.parentFragmentManager, tag) }
    }
}
