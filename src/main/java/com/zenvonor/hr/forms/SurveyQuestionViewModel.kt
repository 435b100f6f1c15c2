/*
 * Runs a survey screen that shows one question at a time and moves forward through a form.
 * currentForm is lateinit and must be assigned before loadProgress, which resumes at the saved
 * progress and shows that question. showQuestion puts the question's comment, commenting flags,
 * button label and category into LiveData. The companion's moveToNextQuestion writes the edited
 * question back into currentForm, saves it, and then advances, following a logic jump when one
 * matches. statusLazy runs validate on each status change, and commentingLazy re-checks the
 * comment on each edit.
 */
package com.zenvonor.hr.forms

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callbacks.EventListener2
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.forms.questiontypes.SurveyStatus
import com.zenvonor.hr.model.EvaluationsItemModel
import com.zenvonor.hr.model.FullSurveyModel
import com.zenvonor.hr.model.QuestionTypeModel
import com.zenvonor.hr.model.SurveyCategoryModel
import com.zenvonor.hr.model.SurveyType
import com.zenvonor.hr.model.TemplateModel
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.BaseViewModel
import events.Event
import app.feedback.FormsFragmentArgs
import kotlinx.coroutines.launch
import app.preferences.AccountPreferences
import util.visibleOrGone

@Suppress("SameParameterValue")
class SurveyQuestionViewModel(
    repository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    val navigator: EventListener2,
    val args: FormsFragmentArgs
): BaseViewModel(repository, accountPreferences) {

    /**
     * Reset from each shown question by showQuestion. Read by isCommentValid, refreshState and
     * validate.
     */
    var commentingEnabled = false
    var mandatoryComment = false

    val completedLive = MutableLiveData<Int>(0)
    val formLiveData = MutableLiveData<Event<FullSurveyModel>>()
    /**
     * Working copy of the shown question. setRating and the star default change only this copy
     * until saveCurrentQuestion writes it into currentForm.allQuestions.
     */
    private var question = EvaluationsItemModel(0)
    val questionLiveData = MutableLiveData<Event<EvaluationsItemModel>>()
    /**
     * Zero-based position in currentForm.allQuestions. displayIndexLive carries it plus one.
     */
    var currentIndex = 0
    var totalQuestions = 0
    lateinit var currentForm: FullSurveyModel
    var template: TemplateModel? = null

    val commentText = MutableLiveData<String>("")
    val previousVisibleLive = MutableLiveData<Int>()
    val nextVisibleLive = MutableLiveData<Int>()
    val commentingVisibleLive = MutableLiveData<Int>()
    val commentVisibleLive = MutableLiveData<Int>()
    val totalVisibleLive = MutableLiveData<Int>()
    val totalTextLive = MutableLiveData<Int>()
    val currentIndexLive = MutableLiveData<Int>()
    val displayIndexLive = MutableLiveData<Int>()
    val statusLive = MutableLiveData<SurveyStatus>(SurveyStatus.NOT_OK)
    val commentBoxVisibilityLive = MutableLiveData<Int>(View.GONE)
    val progressTextLive = MutableLiveData<String>()
    val warningVisibleLive = MutableLiveData<Int>(View.VISIBLE)
    val saveSurveyLive = MutableLiveData<Any?>()
    val nextButtonTextLive = MutableLiveData<ResourceText>(ResourceText(R.string.next_string))
    val categoryLive = MutableLiveData<SurveyCategoryModel>()
    val surveyFinishedLive = MutableLiveData<Boolean>()

    /**
     * Built on first read. After that it emits isCommentValid whenever commentText changes.
     */
    val commentingLazy = lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(commentText) { value = isCommentValid() }
        }
    }
    val saveErrorLive = MutableLiveData<Boolean>()
    /**
     * Only statusLive is a source, so comment edits alone do not re-run validate.
     */
    val statusLazy = lazy {
        MediatorLiveData<Pair<FormsViewModel.UIValidationError, String?>>().apply {
            addSource(statusLive) { validate(this, this@SurveyQuestionViewModel) }
        }
    }

    /**
     * A comment that is not mandatory always passes. A mandatory one needs commenting enabled and
     * non-empty text, and whitespace counts as text here. For example, mandatory with commenting
     * disabled fails whatever the text.
     */
    private fun isCommentValid() = !mandatoryComment || (mandatoryComment && commentingEnabled && (commentText.value ?: "").isNotEmpty())
    /**
     * Uses totalQuestions from progress, not the list size. With total 5, index 4 is last. With
     * total 0, no index is last.
     */
    private fun isLastQuestion() = currentIndex + 1 == totalQuestions

    /**
     * Seeds the flags from the initial question value. showQuestion replaces them for every real
     * question.
     */
    init {
        commentingEnabled = question.commentingEnabled == true
        mandatoryComment = question.mandatoryComment
    }

    fun refreshState() {
        commentingVisibleLive.value = commentingEnabled.visibleOrGone()
        commentVisibleLive.value = (commentingEnabled && commentText.value.isNullOrEmpty().not()).visibleOrGone()
        // The box needs a positive template commentLength. A missing template yields -1 and keeps
        // it hidden.
        commentBoxVisibilityLive.value = if (commentingEnabled && (template?.commentLength ?: -1) > 0 && mandatoryComment) View.VISIBLE else View.GONE
        warningVisibleLive.value = (commentingEnabled && mandatoryComment.not() && statusLive.value != SurveyStatus.COMMENT_MANDATORY).visibleOrGone()
        // Index 2 of 10 gives "lt:survey_progress:&3:&10".
        val progress = "lt:survey_progress:&${currentIndex + 1}:&$totalQuestions"
        progressTextLive.value = progress
    }

    @Suppress("SameParameterValue")
    private fun saveCurrentQuestion(pressedButton: FormsViewModel.PressedButton, submitWithoutCheckingForMandatoryComments: Boolean? = null) {
        // Stores commentingEnabled as the submitWithoutCheckingForMandatoryComments argument, or
        // false when it is null, instead of the question's own flag.
        currentForm.allQuestions[currentIndex] = question.copy(comment = commentText.value?.trim(), commentingEnabled = submitWithoutCheckingForMandatoryComments ?: false)
        // Pressing next on the last question sends the whole form. Every other case sends a copy
        // holding only the current question.
        val filteredModel: FullSurveyModel = if (isLastQuestion() && pressedButton == FormsViewModel.PressedButton.NEXT) {
            currentForm.copy()
        } else {
            currentForm.copy(allQuestions = arrayListOf(currentForm.allQuestions[currentIndex]))
        }
        // The question is written back locally before this return, so previous-on-last keeps the
        // edit without saving it.
        if (isLastQuestion() && pressedButton == FormsViewModel.PressedButton.PREVIOUS) return
        // Runs in viewModelScope, so the save is cancelled if the view model is cleared. The
        // result of saveSurvey is posted to saveSurveyLive.
        viewModelScope.launch {
            saveSurveyLive.value = saveSurvey(filteredModel)
        }
    }

    fun loadProgress() {
        // Progress of 3 completed out of 8 resumes at index 3, shown as 4. Missing progress starts
        // at 0 with a total of 0.
        currentIndex = currentForm.progress?.completed ?: 0
        totalQuestions = currentForm.progress?.total ?: 0
        currentIndexLive.value = currentIndex
        displayIndexLive.value = currentIndex + 1
        totalVisibleLive.value = totalQuestions
        totalTextLive.value = totalQuestions
        // Must run before the when below, because canSkip is read from the question this call
        // installs.
        showQuestion(currentForm.allQuestions[currentIndex])
        // Evaluations show only previous, and colleague surveys show only next, each when the
        // question can be skipped. Any other type leaves both values as they were.
        when(currentForm.type) {
            SurveyType.EVALUATION -> {
                previousVisibleLive.value = question.canSkip.visibleOrGone()
                nextVisibleLive.value = View.GONE
            }
            SurveyType.ABOUT_COLLEAGUE -> {
                nextVisibleLive.value = question.canSkip.visibleOrGone()
                previousVisibleLive.value = View.GONE
            }
        }
        // True only when no question is completed yet, which makes completedLive visible at the
        // start.
        val isCompleted = (currentForm.progress?.completed ?: 0) == 0
        formLiveData.value = Event(currentForm)
        completedLive.value = isCompleted.visibleOrGone()
    }

    private fun showQuestion(question: EvaluationsItemModel) {
        this.question = question
        questionLiveData.value = Event(question)
        commentText.value = this.question.comment.orEmpty()
        this.commentingEnabled = this.question.commentingEnabled == true
        this.mandatoryComment = this.question.mandatoryComment
        refreshState()
        // A star question with no rating defaults to its first rate option. This happens after
        // refreshState and only in the working copy.
        if (this.question.rating == null && this.question.type == QuestionTypeModel.STARS) this.question = this.question.copy(rating = this.question.rateOptions.firstOrNull())
        if (isLastQuestion()) nextButtonTextLive.value = ResourceText(R.string.survey_finish)
        else nextButtonTextLive.value = ResourceText(R.string.next_string)
        // The category updates only when exactly one category matches. No match or several matches
        // leave the previous value.
        currentForm.allCategories.singleOrNull { it?.index == this.question.categoryIndex }?.let { categoryLive.value = it }
    }

    fun setStatus(value: SurveyStatus) {
        statusLive.value = value
        // Refreshed because the warning's visibility depends on the status.
        refreshState()
    }

    fun setRating(rateValue: Int?) {
        question = question.copy(rating = rateValue)
        refreshState()
    }

    companion object {
        /**
         * Saves first, at the current index, and only then moves. On the last question it saves
         * the full form and stays put.
         */
        fun moveToNextQuestion(viewModel: SurveyQuestionViewModel, submitWithoutCheckingForMandatoryComments: Boolean? = null) {
            viewModel.saveCurrentQuestion(FormsViewModel.PressedButton.NEXT, submitWithoutCheckingForMandatoryComments)
            if (!viewModel.isLastQuestion()) {
                // A whenIsIt of -1 matches any rating. Otherwise the jump must equal the current
                // rating.
                val nextJump = viewModel.question.logicJumps?.firstOrNull { it.whenIsIt == -1 || it.whenIsIt == viewModel.question.rating }
                // When the caller passes true, jumps are ignored and the index advances by one.
                if(nextJump != null && submitWithoutCheckingForMandatoryComments != true) {
                    // Questions up to the jump target are marked as skipped
                    var index = viewModel.currentIndex + 1
                    var end = false
                    // Stops on the first later question whose category and competence both match
                    // the jump, or on the last question; each question passed over is marked skipped.
                    while (index < viewModel.currentForm.allQuestions.size - 1 && end.not()) {
                        if (viewModel.currentForm.allQuestions[index].categoryIndex == nextJump.categoryIndex && viewModel.currentForm.allQuestions[index].competenceIndex == nextJump.competenceIndex) {
                            end = true
                        } else {
                            viewModel.currentForm.allQuestions[index] = viewModel.currentForm.allQuestions[index].copy(skipped = true)
                            index++
                        }
                    }
                    viewModel.currentIndex = index
                } else {
                    viewModel.currentIndex++
                }
                viewModel.showQuestion(viewModel.currentForm.allQuestions[viewModel.currentIndex])
                viewModel.currentIndexLive.value = viewModel.currentIndex
                viewModel.displayIndexLive.value = viewModel.currentIndex + 1
            }
        }

        fun validate(errorLiveData: MediatorLiveData<Pair<FormsViewModel.UIValidationError, String?>>, viewModel: SurveyQuestionViewModel) {
            val surveyStatus = viewModel.statusLive.value
            val commentText = viewModel.commentText.value.orEmpty()
            // With no template the limit is -1, so any length passes.
            val minCommentLimit = viewModel.template?.commentLength ?: -1
            val isCommentMandatoryAndValid = surveyStatus == SurveyStatus.COMMENT_MANDATORY &&
                    viewModel.commentingEnabled &&
                    commentText.isNotBlank() &&
                    commentText.length >= minCommentLimit

            // Passes when isCommentValid holds and either the status is OK or a mandatory comment
            // meets the minimum. For example, COMMENT_MANDATORY with text "ok" and commentLength 5
            // fails with COMMENT and "5".
            val result = if ((viewModel.isCommentValid()) &&
                (surveyStatus == SurveyStatus.OK || isCommentMandatoryAndValid)) Pair(FormsViewModel.UIValidationError.NO_ERROR, null)
            else {
                if (surveyStatus != SurveyStatus.OK) {
                    if (surveyStatus == SurveyStatus.COMMENT_MANDATORY) Pair(FormsViewModel.UIValidationError.COMMENT, viewModel.template?.commentLength.toString())
                    else
                        when (viewModel.question.type) {
                            QuestionTypeModel.COMMENT -> Pair(FormsViewModel.UIValidationError.COMMENT, viewModel.template?.commentLength.toString())
                            QuestionTypeModel.CHECKBOX, QuestionTypeModel.MULTIPLE_CHOICE -> Pair(FormsViewModel.UIValidationError.CHECKBOX_AT_LEAST, viewModel.question.checkboxValidationAnswers.toString())
                            QuestionTypeModel.SLIDER -> Pair(FormsViewModel.UIValidationError.EMPTY_SLIDER, null)
                            else -> Pair(FormsViewModel.UIValidationError.NO_ERROR, null)
                        }
                } else {
                    // An OK status with a failed comment check still reports no error.
                    Pair(FormsViewModel.UIValidationError.NO_ERROR, null)
                }
            }
            // Set synchronously, so observers of statusLazy see the result in the same call.
            errorLiveData.value = result
        }
    }
}
