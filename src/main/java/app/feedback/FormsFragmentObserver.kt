/*
 * One observer class serves several LiveData streams of FormsFragment, and caseIndex picks which
 * stream's handling it performs. Each case casts the untyped value to the type its stream carries,
 * so a mismatched value throws ClassCastException. Event-wrapped cases act only when the event
 * content is non-null. The cases update bindings of the fragment: the progress background, input
 * focus, navigation to the finish screen, the inflated survey or feedback header, the cancel
 * button tint, error dialogs, and loading errors.
 */
package app.feedback

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.progress.loadImageWithTransform
import colors.ResourceColorHelper
import com.zenvonor.hr.R
import com.zenvonor.hr.forms.FormsFragment
import com.zenvonor.hr.forms.FormsViewModel.UIValidationError
import com.zenvonor.hr.forms.questiontypes.SurveyStatus
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.model.FeedbackDataModel
import com.zenvonor.hr.model.FullSurveyModel
import com.zenvonor.hr.model.RevieweeModel
import com.zenvonor.hr.model.SurveyType
import com.zenvonor.hr.ui.text.IText
import common.AnalyticsTracker
import events.Event
import app.utils.ComposeUtils.Companion.navigateTo

class FormsFragmentObserver(
    private val fragment: FormsFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (caseIndex) {
            0 -> {
                // Any state other than 0, including null, gives white_accent. For example, 3 gives
                // white_accent and 0 gives light_base_gray.
                val state = it as Int?
                val id = if (state != 0) {
                    R.color.white_accent
                } else {
                    R.color.light_base_gray
                }
                val view = fragment.binding.progressFrame
                val context = fragment.requireContext()
                fragment.analyticsTracker()
                AnalyticsTracker.track()
                view.setBackgroundColor(context.getColor(id))
            }
            // The content only has to be non-null, so both true and false clear the input focus.
            1 -> {
                ((it as Event<*>).content as Boolean?)?.let { fragment.binding.inputField.clearFocus()
                }
            }
            2 -> {
                ((it as Event<*>).content as Pair<*, *>?)?.let {
                    // The first element may be a null reviewee. The second is cast to non-null
                    // FeedbackDataModel and throws if it is null.
                    fragment.navigateTo(ActionFormsFragmentToFormFinishFragment(it.first as RevieweeModel?, it.second as FeedbackDataModel))
                }
            }
            // The header is chosen by survey type: SURVEY gets the welcome text layout and every
            // other type gets the reviewee layout. It is then appended to contentLayout.
            3 -> {

                ((it as Event<*>).content as FullSurveyModel?)?.let { fullSurveyModel ->
                    val inflater = LayoutInflater.from(fragment.requireContext())
                    val layout = when (fullSurveyModel.type) {
                        SurveyType.SURVEY -> {
                            // The layout is inflated without a parent, so addView gives it the
                            // container's default layout params, which are adjusted below.
                            val midLayout = inflater.inflate(R.layout.survey_mid_layout, null, false) as ConstraintLayout
                            fragment.binding.contentLayout.addView(midLayout)
                            val surveyMidText = midLayout.findViewById<TextView>(R.id.survey_mid_text)
                            val text1 = (fragment.activity as MainActivity).viewStateHelper.getString(R.string.survey_welcome_message1)
                            val text2 = " " + (fragment.activity as MainActivity).viewStateHelper.getString(R.string.survey_welcome_message2)
                            // A null title becomes empty, so the bold span covers 0..0. A title
                            // "Q3" would be bold over 0..2.
                            val sostenibleText = fullSurveyModel.title ?: ""
                            val surveyTitle = SpannableStringBuilder(sostenibleText).apply { setSpan(StyleSpan(Typeface.BOLD), 0, sostenibleText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                            // The result is message1, then the bold title, then a space and
                            // message2, because text2 already carries the leading space.
                            surveyMidText.text = SpannableStringBuilder(text1).append(surveyTitle).append(text2)
                            midLayout
                        }
                        else -> {
                            val midLayout = inflater.inflate(R.layout.feedback_mid_layout, null, false) as ConstraintLayout
                            fragment.binding.contentLayout.addView(midLayout)
                            val feedbackName = midLayout.findViewById<TextView>(R.id.feedback_name)
                            val image = midLayout.findViewById<ImageView>(R.id.image)
                            feedbackName.apply {
                                text = fullSurveyModel.reviewee?.fullName
                            }
                            // The reviewee name goes both to the header and to endText. A null
                            // reviewee leaves both texts null and passes a null image.
                            fragment.binding.endText.apply { text = fullSurveyModel.reviewee?.fullName }
                            image.loadImageWithTransform(fullSurveyModel.reviewee?.image)
                            midLayout
                        }
                    }

                    (layout.layoutParams as? j4.d_2)?.let { layoutParams ->
                        layoutParams.e = 0
                        layoutParams.h = 0
                        layoutParams.j = R.id.mid_layout_close
                        // The params are adjusted only when they are j4.d_2. Assigning them back
                        // to the view applies the change.
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        layout.layoutParams = layoutParams
                    }

                }
            }
            4 -> {
                // The value has to be an IText, and it is shown as an error toast.
                fragment.onErrorToast(it as IText)
            }
            5 -> {
                // Only the error of the pair is used. Ordinals 0 to 2 give base_black_30, 3 gives
                // primary, and any other ordinal throws.
                val (error, _) = it as Pair<*, *>
                val accent = when ((error as UIValidationError).ordinal) {
                    0, 1, 2 -> {
                        R.color.base_black_30
                    }

                    3 -> {
                        R.color.primary
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                val button = fragment.binding.cancelButton
                val context = fragment.requireContext()
                fragment.analyticsTracker()
                AnalyticsTracker.track()
                button.backgroundTintList = ResourceColorHelper.getColorStateList(context, accent)
            }
            6 -> {

                ((it as Event<*>).content as Pair<*, *>?)?.let { (error, metaData) ->
                    when ((error as UIValidationError).ordinal) {
                        0 -> {
                            fragment.showErrorDialog(R.string.survey_validation_warning_checkbox_at_least, metaData as String?)
                        }
                        1 -> {
                            fragment.showErrorDialog(R.string.survey_validation_warning_star_empty, null)
                        }
                        2 -> {
                            fragment.showErrorDialog(R.string.survey_validation_warning_comment, metaData as String?)
                        }
                        3 -> {
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            else -> {
                // Every caseIndex not listed above lands here. The work is posted to the input
                // field's message queue, so it runs on a later UI-thread pass, and a null status
                // does nothing.
                val status = it as SurveyStatus?
                fragment.binding.inputField.post {
                    status?.let { fragment.hideILoadingError(it) }
                }
            }
        }
    }
}
