/*
 * Holds the full detail of one payslip and turns a stored region name into a PayslipLocalization,
 * then into the set of string resources shown for that region. A raw string goes through
 * toPayslipLocation and its result through toStringsConfig, so unmatched input ends at NONE and
 * the all-zero strings config rather than at an exception.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * valueOf needs the exact constant name, so null, lower case "uk" or a padded " GB" throw
 * IllegalArgumentException inside runCatching, which then yields NONE.
 */
fun String?.toPayslipLocation(): PayslipLocalization {
    return runCatching {
        PayslipLocalization.valueOf(this.orEmpty())
    }.getOrDefault(PayslipLocalization.NONE)
}

/**
 * CA and US share one locale but get separate string configs here, while NONE falls to the else
 * branch and gets the config whose ids are all 0.
 */
fun PayslipLocalization.toStringsConfig(): PayslipsLocalizationStrings {
    return when (this) {
        PayslipLocalization.UK, PayslipLocalization.GB -> PayslipsLocalizationStringsUK()
        PayslipLocalization.ZA -> PayslipsLocalizationStringsZA()
        PayslipLocalization.CA -> PayslipsLocalizationStringsCA()
        PayslipLocalization.US -> PayslipsLocalizationStringsUS()
        PayslipLocalization.DE -> PayslipsLocalizationStringsDE()
        PayslipLocalization.FR -> PayslipsLocalizationStringsFR()
        PayslipLocalization.IE -> PayslipsLocalizationStringsIE()
        else -> PayslipsLocalizationStringsEmpty()
    }
}

/**
 * Every field except downloadAvailable is nullable with a null default, so partial data still
 * builds. localization instead defaults to UK and is null only when a caller passes null
 * explicitly.
 */
@Parcelize
data class PayslipModel(
    val comments: String? = null,
    val processDateWithDay: String? = null,
    val payPeriod: String? = null,
    val niNumber: String? = null,
    val payments: List<PaymentsItemModel>? = null,
    val summaries: List<SummariesItemModel>? = null,
    val benefits: List<BenefitsItemModel>? = null,
    val others: List<OtherInformationItemModel>? = null,
    val totalTaxableEarnings: TotalTaxableEarningsModel? = null,
    val employeeName: String? = null,
    val employeeFirstName: String? = null,
    val employeeLastName: String? = null,
    val deductions: List<DeductionsItemModel>? = null,
    val deductionsTotalFormatted: String? = null,
    val uuid: String? = null,
    val ref: String? = null,
    val totalHours: Double? = null,
    val netSocialAmount: Double? = null,
    val processDate: String? = null,
    val netPayFormatted: String? = null,
    val netPayTdFormatted: String? = null,
    val details: List<DetailsItemModel>? = null,
    val id: String? = null,
    val additions: List<AdditionsItemModel>? = null,
    val localization: PayslipLocalization? = PayslipLocalization.UK,
    val companyName: String? = null,
    val paymentFrequency: String? = null,
    val paymentMethod: String? = null,
    val paymentWeek: String? = null,
    val ratePerHour: String? = null,
    val payDate: String? = null,
    val payPeriodEndDate: String? = null,
    val employmentStartDate: String? = null,
    val employmentEndDate: String? = null,
    val socialSecurityNumber: String? = null,
    val ppsNumber: String? = null,
    val totalGrossToDate: String? = null,
    val totalNonTaxDeductionsToDate: String? = null,
    val totalTaxablePayToDate: String? = null,
    val taxCreditToDate: String? = null,
    val stdCutOffTd: String? = null,
    val taxUscStatus: String? = null,
    val emerStartPer: String? = null,
    val taxCreditThisPeriod: String? = null,
    val prsiCode: String? = null,
    val totalInsWk: String? = null,
    val emperPrsiThisPeriod: String? = null,
    val emperPrsiToDate: String? = null,
    val bikToDate: String? = null,
    val payslipMessage: String? = null,
    val downloadAvailable: Boolean = false
) : Parcelable
