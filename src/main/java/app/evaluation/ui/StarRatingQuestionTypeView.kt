/*
 * A ConstraintLayout that inflates the star rating question layout into itself, hands its view
 * model to the binding, and reports a survey status for the current page. The binding is prepared
 * during construction, then the rating slider's label behaviour is set.
 */
package app.evaluation.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.core.TaggedDelegate
import app.feedback.SurveyStatusHandler
import com.zenvonor.hr.R
import com.zenvonor.hr.forms.questiontypes.SurveyStatus
import common.toLiveDataValue
import app.ui.binding.EvaluationItemBinding
import app.ui.binding.EvaluationRateBinding

class StarRatingQuestionTypeView(
  context: Context
) : ConstraintLayout(context, null, 0, 0) {
  /**
   * Declared before binding, so the binding initializer below can already read it.
   */
  val viewModel: StarRatingQuestionTypeViewViewModel by TaggedDelegate(19, false)

  /**
   * The cast to EvaluationRateBinding throws ClassCastException if the inflated binding is another
   * subtype.
   */
  val binding: EvaluationItemBinding = DataBindingUtil.inflate<EvaluationItemBinding>(
      LayoutInflater.from(context),
      R.layout.star_rating_question_type_view,
      this,
      true
    ).also {
      (it as EvaluationRateBinding).also { rateBinding ->
        rateBinding.evaluationViewModel = viewModel
        // mark the view model variable as changed before rebinding
        synchronized(rateBinding) {
          rateBinding.dirtyFlags = rateBinding.dirtyFlags or 8L
        }
        rateBinding.notifyPropertyChanged(29)
        rateBinding.requestRebind()
      }
      it.ratingSlider.setLabelBehavior(2)
    }

  fun updateSurveyStatus(comment: Boolean, surveyStatusHandler: SurveyStatusHandler) {
    with(viewModel) {
      // Order matters: when the page is in questions, the result is COMMENT_MANDATORY regardless
      // of comment. For example, page 3 in questions with comment true still gives
      // COMMENT_MANDATORY.
      surveyStatus = when {
        questions.contains(pageNumber) ->
          SurveyStatus.COMMENT_MANDATORY
        comment ->
          SurveyStatus.NOT_OK
        else ->
          SurveyStatus.OK
      }
      pageSizeLiveData.setValue(questions.contains(pageNumber).toLiveDataValue())
      // The handler receives the status only after the live data has been updated.
      surveyStatusHandler.invoke(surveyStatus, pageNumber)
    }
  }

}
