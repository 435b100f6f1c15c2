/*
 * Holds the display state of the form finish screen, derived once from its navigation arguments. A
 * missing reviewee marks the form as a survey, and a present one marks it as feedback with the
 * reviewee's name and image.
 */
package app.feedback

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.SurveyType
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.views.BaseViewModel

class SurveyFeedbackViewModel(
    repository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    args: FormFinishFragmentArgs
) : BaseViewModel(repository, accountPreferences) {
    /**
     * Starts hidden.
     */
    @JvmField val footerVisibility = MutableLiveData(View.GONE)
    @JvmField val isSubmitting: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val errorMessage: MutableLiveData<IText> = MutableLiveData()
    /**
     * For example, a null reviewee gives SURVEY, so events starts as GONE and revieweeName stays
     * null.
     */
    val surveyType = if (args.reviewee == null) SurveyType.SURVEY else SurveyType.FEEDBACK
    @JvmField val revieweeName = MutableLiveData(args.reviewee?.fullName)
    @JvmField val revieweeImage = MutableLiveData(args.reviewee?.image)
    /**
     * Holds a visibility value: VISIBLE for feedback, GONE for surveys.
     */
    @JvmField val events = MutableLiveData(if (surveyType == SurveyType.FEEDBACK) android.view.View.VISIBLE else android.view.View.GONE)
}
