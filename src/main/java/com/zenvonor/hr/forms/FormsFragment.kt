package com.zenvonor.hr.forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentResultListener
import app.timesheet.ViewCompatHelper
import com.zenvonor.hr.R
import com.zenvonor.hr.model.SurveyType
import kq.AnalyticsTracker
import app.base.BaseViewBindingFragment
import app.base.viewState
import n5.DataBindingUtil
import app.feedback.FormsFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import s8.DocumentDetailsViewModelState
import app.ui.binding.FormScreenBinding
import app.ui.settings.classInstance
import app.bottomsheet.ErrorBottomSheet
import app.bottomsheet.SurveyFeedbackBackActionDialog

class FormsFragment : BaseViewBindingFragment<FormScreenBinding, FormsViewModel>() {

    private val args: FormsFragmentArgs by DocumentDetailsViewModelState(FormsFragmentArgs::class) {
        requireArguments()
    }
    override val viewModel: FormsViewModel by viewModel { parametersOf(args) }
    private var feedbackSheet: SurveyFeedbackBackActionDialog? = null
    private val analyticsTracker: AnalyticsTracker by classInstance(AnalyticsTracker::class.java)

    init {
        // Registered in init, before the form loads, so currentQuestion can be null here; index 0
        // is used then.
        setBackAction {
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
        binding = DataBindingUtil.inflate(
            container,
            inflater,
            false,
            R.layout.forms_fragment
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FormsFragment.viewModel
        }

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_navigation_arrow_back_24_black)
            setNavigationOnClickListener {
                // Unlike the system back action above, this has no fallback and needs
                // currentQuestion to be set.
                viewModel.navigationBack(
                    viewModel.currentQuestion!!.index,
                    ::showFeedbackSheet
                )
            }
        }

        // Result from the back-action sheet means the user confirmed leaving. The second tap is
        // logged by form type, then the screen is popped.
        childFragmentManager.setFragmentResultListener(
            "BOTTOM_SHEET_SURVEY_FEEDBACK_BACK_ACTION",
            viewLifecycleOwner,
            FragmentResultListener { _: String, _: Bundle ->
                when (viewModel.currentForm.type) {
                    SurveyType.SURVEY -> {
                        analyticsTracker.trackEvent("survey_back_back_tap")
                    }
                    SurveyType.FEEDBACK -> {
                        analyticsTracker.trackEvent("feedback_back_back_tap")
                    }
                }
                navController.popBackStack()
            }
        )

        // Runs after the binding exists so that loaded questions have a view to populate.
        viewModel.observeCurrentForm()

        // Keep the content clear of the system bars
        ViewCompatHelper.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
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

    /**
     * A passed surveyItem is used as a copy() and no fetch happens. Otherwise formId must be
     * non-null whenever formType is set; a null formType loads nothing.
     */
    private fun FormsViewModel.observeCurrentForm() {
        val currentForm = args.surveyItem
        if (currentForm != null) {
            // Work on a copy() rather than the argument instance itself.
            this.currentForm = currentForm.copy()
            template = this.currentForm.template
            loadProgress()
        } else {
            when (args.formType) {
                SurveyType.SURVEY -> getSingleSurvey(args.formId!!)
                SurveyType.FEEDBACK -> getSingleFeedback(args.formId!!)
                null -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the back-action listener together with the view that registered it.
        childFragmentManager.clearFragmentResultListener("BOTTOM_SHEET_SURVEY_FEEDBACK_BACK_ACTION")
    }

    private fun showFeedbackSheet() {
        viewModel.apply {
            // currentForm may not be assigned yet while loading. Logging is skipped then, but the
            // sheet still opens.
            if (isCurrentFormInitialized()) {
                when (currentForm.type) {
                    SurveyType.SURVEY -> {
                        analytics.logEvent(null, "survey_back_tap")
                    }
                    SurveyType.FEEDBACK -> {
                        analytics.logEvent(null, "feedback_back_tap")
                    }
                }
            }
        }
        // Close any sheet left from an earlier back tap so that repeated taps never stack sheets.
        feedbackSheet?.dismissAllowingStateLoss()
        feedbackSheet = SurveyFeedbackBackActionDialog().apply {
            show(childFragmentManager, tag)
        }
    }

    override fun setObservers() {
        viewModel.apply {
            consumeObserve(commentingLazy.value, onOpenComment())
            consumeObserve(progressLive) {
                binding.progressIndicator.apply {
                    max = it.total
                    progress = it.progress
                }
            }
            consumeObserve(questionLive, ::populateQuestion)
            consumeObserve(statusLive) {
                // On the last question the action submits instead of moving on.
                binding.buttonAction.textRes = if (isLastQuestion()) {
                    R.string.button_submit
                } else {
                    R.string.button_next
                }
                binding.buttonPrevious.visible()
            }
            consumeObserve(commentBoxVisibilityLive) {
                // With the comment box open on the last question, the action reads Confirm.
                // Otherwise the rule matches the status observer.
                binding.buttonAction.textRes =
                    if (it && isLastQuestion()) R.string.button_confirm
                    else if (isLastQuestion()) R.string.button_submit
                    else R.string.button_next
            }
            consumeObserve(warningVisibleLive) {
                // Keep the screen awake for as long as the warning is shown.
                binding.rootView.keepScreenOn = it
            }
            consumeObserve(errorLive) {
                showErrorDialog(it.first, it.second)
            }
            consumeObserve(reviewCompletedLive) {
                navController.navigate(FormsFragmentDirections.navigateToFeedbackFinish(it.first, it.second))
            }
            consumeObserve(formLive) { item ->
                item?.let { populateQuestion(it) }
            }
            registerErrorObserver(::showErrorDialog)
        }
    }

    private fun showErrorDialog(code: Int, message: String?) {
        if (message != null)
            // With no message, the error text comes from the code alone.
            ErrorBottomSheet(viewState.errorFor(code, message)).apply { show(parentFragmentManager, tag) }
        else ErrorBottomSheet(viewState.errorForCode(code)).apply { show(parentFragmentManager, tag) }
    }
}
