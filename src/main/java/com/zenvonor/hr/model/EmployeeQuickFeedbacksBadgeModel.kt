/*
 * Carries a quick-feedback badge's image and name, made Parcelable through Parcelize so it can
 * travel in a Bundle, and maps to a QuickFeedbacksBadgeModel.
 */
package com.zenvonor.hr.model

import android.os.Parcelable

import com.zenvonor.hr.api.responses.MappedResponse

import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeeQuickFeedbacksBadgeModel(
    val image: String? = null,
    val name: String? = null
) : Parcelable, MappedResponse<QuickFeedbacksBadgeModel> {

    /**
     * Both fields copy across unchanged, nulls included.
     */
    override fun map(): QuickFeedbacksBadgeModel {
        return QuickFeedbacksBadgeModel(
            image = image,
            name = name
        )
    }
}
