/*
 * Holds a parcelable survey and its questions. By default, allQuestions flattens every question's
 * evaluations and allCategories lists each question's category, both computed from questions when
 * the object is built. getCategoryForQuestion uses the category list.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class FullSurveyModel(
    val template: TemplateModel? = null,
    val sender: SenderModel? = null,
    val reviewee: RevieweeModel? = null,
    val questions: List<QuestionItemModel> = listOf(),
    val createdAt: LocalDateTime? = null,
    val description: String? = null,
    val progress: ProgressModel? = null,
    val id: String,
    val title: String? = null,
    val type: SurveyType,
    val allQuestions: List<EvaluationsItemModel> = questions.flatMap { it.evaluations },
    val allCategories: List<SurveyCategoryModel?> = questions.map { it.category }
) : Parcelable {
    fun getCategoryForQuestion(questionIndex: Int): SurveyCategoryModel? {
        var listedCategory: SurveyCategoryModel? = null
        var repetition = 0

        allCategories.forEach {
            if (it?.index == questionIndex) {
                repetition++
                listedCategory = it
            }
        }

        // A category is returned only when exactly one entry has that index. With indices [0, 1,
        // 1], asking for 1 finds two matches and gives null, and asking for 2 finds none and also
        // gives null.
        return if (repetition == 1) listedCategory else null
    }
}
