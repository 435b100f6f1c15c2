/*
 * Gathers one P60 record: identity strings, tax year, formatted total, and lists of details,
 * contributions, pay and statutory payments, each nullable.
 */
package com.zenvonor.hr.model

/**
 * Only downloadAvailable is non-null here, and it defaults to false.
 */
data class P60Model(

    val otherDetails: List<OtherDetailsItemModel>? = null,

    val niContributions: List<NiContributionsItemModel>? = null,

    val niNumber: String? = null,

    val payrollNumber: String? = null,

    val payDetails: List<PayDetailsItemModel>? = null,

    val employeeName: String? = null,

    val statutoryPayments: List<StatutoryPaymentsItemModel>? = null,

    val taxYear: String? = null,

    val totalForYearFormatted: String? = null,

    val downloadAvailable: Boolean = false,
)
