/*
 * Holds one evaluation question with its answer state as an immutable Parcelable value, and
 * derives from it the radio choices paired with their rate values.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import com.zenvonor.hr.ui.text.StringText
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the Parcelable code, so every constructor property must itself be
 * parcelable.
 */
@Parcelize
data class EvaluationsItemModel(
    val evaluationId: Int,
    val ratingBlank: Boolean? = null,
    val cantEvaluate: Boolean? = null,
    val rating: Int? = null,
    val description: String? = null,
    val mandatoryComment: Boolean = false,
    val mandatoryCommentScores: List<Int>? = null,
    val completed: Boolean? = null,
    val title: String? = null,
    val type: QuestionTypeModel? = null,
    val commentingEnabled: Boolean? = null,
    val requireRating: Boolean? = null,
    val logicJumps: List<LogicJumpsItemModel>? = null,
    val checkboxValidationAnswers: Int? = null,
    val checkboxValidationLevel: CheckBoxValidationLevelModel? = null,
    val jumpedOver: Boolean? = null,
    val ratings: List<Int> = emptyList<Int>(),
    val canSkip: Boolean? = null,
    val radioOptions: List<String> = emptyList<String>(),
    val comment: String? = null,
    val competenceIndex: Int? = null,
    val categoryIndex: Int? = null,
    val rateOptions: List<Int> = emptyList<Int>()
) : Parcelable {
    /**
     * Recomputed on each access rather than stored, so it always reflects the current radioOptions
     * and rateOptions.
     */
    val filterRadioOptions: List<FilterItemModel>
        get() {
            // zip stops at the shorter list, so three radio labels with two rates give two items,
            // and an empty list on either side gives an empty result.
            return (this.radioOptions.zip(this.rateOptions)).map { pair ->
                FilterItemModel(
                    StringText(pair.first),
                    pair.second
                )
            }
        }
}
