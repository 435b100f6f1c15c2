package com.zenvonor.hr.forms

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.EventListener2
import app.feedback.FormsFragmentArgs
import app.preferences.AccountPreferences
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.forms.questiontypes.SurveyStatus
import com.zenvonor.hr.model.CheckBoxValidationLevelModel
import com.zenvonor.hr.model.EvaluationsItemModel
import com.zenvonor.hr.model.FeedbackDataModel
import com.zenvonor.hr.model.FullSurveyModel
import com.zenvonor.hr.model.QuestionTypeModel
import com.zenvonor.hr.model.RevieweeModel
import com.zenvonor.hr.model.SurveyCategoryModel
import com.zenvonor.hr.model.TemplateModel
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.BaseViewModel
import events.Event

/**
 * A feedback request or survey being answered (FormsFragment): the form (loaded by id through
 * getSingleFeedback/getSingleSurvey, or handed over whole), one question at a time from the
 * completed count on, the answer of the shown question (rating, ticked options, comment), its
 * validation, and the save of the whole form after each question (saveCurrentQuestion); the
 * server's `complete` on the last one finishes the form (reviewCompletedLive).
 */
class FormsViewModel internal constructor(
    repository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    val navigator: EventListener2,
    internal val args: FormsFragmentArgs,
) : BaseViewModel(repository, accountPreferences) {

    enum class UIValidationError { CHECKBOX_AT_LEAST, EMPTY_SLIDER, COMMENT, NO_ERROR }

    enum class PressedButton { NEXT, PREVIOUS }

    data class FormProgress(val total: Int, val progress: Int)

    /** The tracker the screen logs its taps to. */
    val analytics: EventListener2 get() = navigator

    lateinit var currentForm: FullSurveyModel
    var template: TemplateModel? = null
    var currentIndex = 0
    private var question = EvaluationsItemModel(0)

    val currentQuestion: IndexedValue<EvaluationsItemModel>?
        get() = if (isCurrentFormInitialized()) IndexedValue(currentIndex, question) else null

    // Read by the screen's observers.
    val progressLive = MutableLiveData<Event<FormProgress>>()
    val questionLive = MutableLiveData<Event<EvaluationsItemModel>>()
    val statusLive = MutableLiveData<Event<SurveyStatus>>()
    val formLive = MutableLiveData<Event<FullSurveyModel?>>()
    val validationLive = MutableLiveData<Event<Pair<UIValidationError, String?>>>()
    val reviewCompletedLive = MutableLiveData<Event<Pair<RevieweeModel?, FeedbackDataModel>>>()

    // Read by the layout's binding (SurveyFormBinding).
    val commentText = MutableLiveData("")
    val categoryLive = MutableLiveData<SurveyCategoryModel>()
    val displayIndexLive = MutableLiveData<Int>()
    val totalTextLive = MutableLiveData<Int>()
    val warningVisibleLive = MutableLiveData(View.GONE)
    val previousVisibleLive = MutableLiveData(View.GONE)
    val nextVisibleLive = MutableLiveData(View.GONE)
    val commentBoxVisibilityLive = MutableLiveData(View.GONE)
    val commentingVisibleLive = MutableLiveData(View.GONE)
    val completedLive = MutableLiveData(View.GONE)
    val progressTextLive = MutableLiveData<String>()
    val nextButtonTextLive = MutableLiveData(ResourceText(R.string.button_next))
    /** Event(true) when the shown question changes without a typed answer (skipped). */
    val errorLive = MutableLiveData<Event<Boolean>>()

    /** Whether the comment meets the question's rule, on every change of the comment. */
    val commentingLazy = lazy {
        MediatorLiveData<Event<Boolean>>().apply { addSource(commentText) { value = Event(isCommentValid()) } }
    }

    /** True while the shown question's answer is complete. */
    val statusLazy = lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(commentText) { value = validate().first == UIValidationError.NO_ERROR }
            addSource(statusLive) { value = it.content == SurveyStatus.OK }
        }
    }

    fun isCurrentFormInitialized() = ::currentForm.isInitialized

    fun isLastQuestion() = currentIndex + 1 >= currentForm.allQuestions.size

    /** Opens the form at its first unanswered question. */
    fun loadProgress() {
        val total = currentForm.allQuestions.size
        currentIndex = (currentForm.progress?.completed ?: 0).coerceIn(0, (total - 1).coerceAtLeast(0))
        totalTextLive.value = total
        completedLive.value = if ((currentForm.progress?.completed ?: 0) == 0) View.VISIBLE else View.GONE
        formLive.value = Event(currentForm)
        if (total > 0) showQuestion(currentIndex)
    }

    private fun showQuestion(index: Int) {
        currentIndex = index
        question = currentForm.allQuestions[index]
        commentText.value = question.comment.orEmpty()
        displayIndexLive.value = index + 1
        progressTextLive.value = "lt:survey_progress:&${index + 1}:&${currentForm.allQuestions.size}"
        progressLive.value = Event(FormProgress(currentForm.allQuestions.size, index + 1))
        val commenting = question.commentingEnabled == true || question.type == QuestionTypeModel.COMMENT_ONLY
        commentingVisibleLive.value = if (commenting) View.VISIBLE else View.GONE
        commentBoxVisibilityLive.value = if (commenting && question.mandatoryComment) View.VISIBLE else View.GONE
        warningVisibleLive.value = if (question.mandatoryComment) View.VISIBLE else View.GONE
        previousVisibleLive.value = if (question.canSkip == true) View.VISIBLE else View.GONE
        nextButtonTextLive.value = ResourceText(if (isLastQuestion()) R.string.button_submit else R.string.button_next)
        currentForm.getCategoryForQuestion(question.categoryIndex ?: -1)?.let { categoryLive.value = it }
        questionLive.value = Event(question)
        refreshStatus()
    }

    /** A star or radio answer. */
    fun setRating(value: Int?) {
        question = question.copy(rating = value)
        refreshStatus()
    }

    /** A checkbox answer ticked or unticked. */
    fun setChecked(value: Int, checked: Boolean) {
        question = question.copy(ratings = if (checked) (question.ratings + value).distinct() else question.ratings - value)
        refreshStatus()
    }

    private fun refreshStatus() {
        val error = validate().first
        statusLive.value = Event(
            when (error) {
                UIValidationError.NO_ERROR -> SurveyStatus.OK
                UIValidationError.COMMENT -> SurveyStatus.COMMENT_MANDATORY
                else -> SurveyStatus.NOT_OK
            }
        )
    }

    private fun commentRequired() = question.mandatoryComment ||
        (question.rating != null && question.mandatoryCommentScores?.contains(question.rating) == true)

    private fun isCommentValid(): Boolean {
        if (!commentRequired()) return true
        val comment = commentText.value.orEmpty().trim()
        return comment.isNotEmpty() && comment.length >= (template?.commentLength ?: 0)
    }

    /** The first rule the shown answer breaks, with what the message needs. */
    fun validate(): Pair<UIValidationError, String?> {
        val needsRating = question.requireRating == true && question.cantEvaluate != true
        return when {
            question.type == QuestionTypeModel.CHECKBOX && checkboxShort() ->
                UIValidationError.CHECKBOX_AT_LEAST to (question.checkboxValidationAnswers ?: 1).toString()
            (question.type == QuestionTypeModel.STARS || question.type == QuestionTypeModel.RADIO) && needsRating && question.rating == null ->
                UIValidationError.EMPTY_SLIDER to null
            !isCommentValid() -> UIValidationError.COMMENT to (template?.commentLength ?: 1).toString()
            else -> UIValidationError.NO_ERROR to null
        }
    }

    private fun checkboxShort(): Boolean {
        val wanted = question.checkboxValidationAnswers ?: return question.requireRating == true && question.ratings.isEmpty()
        return when (question.checkboxValidationLevel) {
            CheckBoxValidationLevelModel.MAXIMUM -> question.ratings.isEmpty() || question.ratings.size > wanted
            CheckBoxValidationLevelModel.EXACT -> question.ratings.size != wanted
            else -> question.ratings.size < wanted
        }
    }

    /** Back from a question: the previous one, or [onFirst] on the first (leave the form). */
    fun navigationBack(index: Int, onFirst: () -> Unit) {
        if (index <= 0 || !isCurrentFormInitialized()) onFirst() else showQuestion(index - 1)
    }

    /** Keeps the shown answer in the form. */
    private fun storeAnswer(skipped: Boolean) {
        val answered = question.copy(comment = commentText.value?.trim()?.ifEmpty { null }, jumpedOver = skipped, completed = true)
        currentForm = currentForm.copy(allQuestions = currentForm.allQuestions.toMutableList().also { it[currentIndex] = answered })
    }

    companion object {
        /**
         * Next (or Submit on the last question): the answer is validated (unless the question is
         * skipped), kept, and the whole form saved; then the next question shows.
         */
        fun moveToNextQuestion(viewModel: FormsViewModel, skip: Boolean? = null) = viewModel.run {
            if (!isCurrentFormInitialized()) return@run
            if (skip != true) {
                val error = validate()
                if (error.first != UIValidationError.NO_ERROR) {
                    validationLive.value = Event(error)
                    return@run
                }
            }
            storeAnswer(skip == true)
            saveCurrentQuestion(currentForm)
            if (!isLastQuestion()) showQuestion(currentIndex + 1)
        }
    }
}
