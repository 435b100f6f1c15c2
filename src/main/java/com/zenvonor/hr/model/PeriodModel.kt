/*
 * Holds a parcelable period: start and end dates, a separate date pair and a status. Nothing
 * checks that these agree.
 */
package com.zenvonor.hr.model

import android.os.Parcelable

import java.time.LocalDate

import kotlinx.parcelize.Parcelize

@Parcelize
class PeriodModel(
    val endDate: LocalDate,
    val startDate: LocalDate,
    val dateRange: Pair<LocalDate, LocalDate>,
    val status: StatusCodeModel
) : Parcelable
