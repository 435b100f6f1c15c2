/*
 * Tells the two kinds of survey row apart; it is parcelable, so it can travel inside SurveyModel.
 */
package com.zenvonor.hr.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class SurveyType: Parcelable {
    SURVEY,
    FEEDBACK,
}
