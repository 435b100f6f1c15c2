/*
 * Turns a survey or feedback request into a list-widget row. Each display property is chosen by
 * type, combining fixed text keys with the sender, reviewee and progress fields. Section is always
 * empty, and both actions are always null.
 */
package com.zenvonor.hr.model

import android.os.Parcelable

import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText

import kotlinx.parcelize.Parcelize

import java.time.LocalDateTime

@Parcelize
data class SurveyModel(
    val sender: SenderModel? = null,
    val createdAt: LocalDateTime? = null,
    val description: String? = null,
    val progress: ProgressModel? = null,
    val id: String,
    val surveyTitle: String? = null,
    val reviewee: RevieweeModel? = null,
    val type: SurveyType,
): ListWidgetItem, Parcelable {

    override val section: IText
        get() = EmptyString

    override val title: String
        get() = when (type) {
            SurveyType.SURVEY -> "lt:survey_title"
            SurveyType.FEEDBACK -> "lt:home_feedback_title"
        }

    /**
     * Both types build the same key, and a missing sender leaves nothing after the ':&' separator.
     */
    override val subtitle: String? get() = when (type) {
        SurveyType.SURVEY -> "lt:survey_sent_by:&${sender?.fullName ?: ""}"
        SurveyType.FEEDBACK -> "lt:survey_sent_by:&${sender?.fullName ?: ""}"
    }

    override val imageUri: String?
        get() = when (type) {
            SurveyType.SURVEY -> "ic_survey"
            // Feedback rows show the reviewee's image when it is set and fall back to the survey
            // icon otherwise.
            SurveyType.FEEDBACK -> reviewee?.image ?: "ic_survey"
        }

    override fun orderBy(): LocalDateTime? = createdAt

    override val itemId: String
        get() = id

    override val info: String?
        get() = when (type) {
            SurveyType.SURVEY -> surveyTitle
            SurveyType.FEEDBACK -> "lt:home_feedback_subtitle:&${reviewee?.fullName ?: ""}"
        }

    /**
     * With 3 of 5 completed, the text ends ':&3:&5'; a null progress interpolates as 'null' for
     * both counts.
     */
    override val extraData: Parcelable
        get() = IncompleteText("lt:survey_home_progress_info:&${progress?.completed}:&${progress?.total}")

    override val actionNegative: ActionModel?
        get() = null

    override val actionPositive: ActionModel?
        get() = null

    /**
     * Inline wrapper so the progress text can be returned as the Parcelable extraData.
     */
    @JvmInline
    @Parcelize
    value class IncompleteText(val text: String): Parcelable
}
