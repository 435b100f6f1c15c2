/*
 * Holds one payslip as the server sends it in JSON and turns it into the app's PayslipModel. Moshi
 * fills the fields from the response. map() then converts each nested item entity through its own
 * map(), resolves the localization string to an enum and copies every other field across
 * unchanged.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PayslipLocalization
import com.zenvonor.hr.model.PayslipModel
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter reads each JSON key by the exact snake_case property name, so renaming
 * a property changes which key it reads. Keys missing from the response take the defaults here: an
 * absent localization becomes "UK" and an absent download_available becomes false.
 */
@JsonClass(generateAdapter = true)
data class PayslipEntity(
    val localization: String = "UK",
    val company_name: String? = null,
    val payment_frequency: String? = null,
    val payment_method: String? = null,
    val payment_week: String? = null,
    val rate_per_hour: String? = null,
    val pay_date: String? = null,
    val pay_period: String? = null,
    val pay_period_end_date: String? = null,
    val employment_start_date: String? = null,
    val employment_end_date: String? = null,
    val comments: String? = null,
    val process_date_with_day: String? = null,
    val ni_number: String? = null,
    val payments: List<PaymentsItemEntity>? = null,
    val summaries: List<SummariesItemEntity>? = null,
    val benefits: List<BenefitsItemEntity>? = null,
    val others: List<OtherInformationItemEntity>? = null,
    val total_taxable_earnings: TotalTaxableEarningsEntity? = null,
    val employee_name: String? = null,
    val employee_first_name: String? = null,
    val employee_last_name: String? = null,
    val deductions: List<DeductionsItemEntity>? = null,
    val deductions_total_formatted: String? = null,
    val uuid: String? = null,
    val ref: String? = null,
    val total_hours: Double? = null,
    val net_social_amount: Double? = null,
    val process_date: String? = null,
    val net_pay_formatted: String? = null,
    val net_pay_td_formatted: String? = null,
    val details: List<DetailsItemEntity>? = null,
    val id: String? = null,
    val social_security_number: String? = null,
    val additions: List<AdditionsItemEntity>? = null,
    val pps_number: String? = null,
    val total_gross_to_date: String? = null,
    val total_non_tax_deductions_to_date: String? = null,
    val total_taxable_pay_to_date: String? = null,
    val tax_credit_to_date: String? = null,
    val std_cut_off_td: String? = null,
    val tax_usc_status: String? = null,
    val emer_start_per: String? = null,
    val tax_credit_this_period: String? = null,
    val prsi_code: String? = null,
    val total_ins_wk: String? = null,
    val emper_prsi_this_period: String? = null,
    val emper_prsi_to_date: String? = null,
    val bik_to_date: String? = null,
    val payslip_message: String? = null,
    val download_available: Boolean = false
) : MappedResponse<PayslipModel> {
    // A nullable list that is absent stays null rather than becoming empty, so a missing section
    // reaches PayslipModel as null, not as an empty list.
    override fun map(): PayslipModel {
        // Unknown localization codes fall back to NONE
        val localization = runCatching {
            // valueOf matches the constant name exactly and case-sensitively, so "UK" resolves but
            // "uk" throws IllegalArgumentException, which runCatching turns into NONE.
            PayslipLocalization.valueOf(this.localization)
        }.getOrDefault(PayslipLocalization.NONE)
        // Arguments are passed by position, not by name, so their order must match PayslipModel's
        // constructor. Most of them are String?, so swapping two would still compile and silently
        // put values in the wrong fields.
        return PayslipModel(
            comments,
            process_date_with_day,
            pay_period,
            ni_number,
            payments?.map {
                // Each element is converted by its own entity's map(), so the result has one model
                // per entity in the same order.
                it.map()
            },
            summaries?.map {
                it.map()
            },
            benefits?.map {
                it.map()
            },
            others?.map {
                it.map()
            },
            total_taxable_earnings?.map(),
            employee_name,
            employee_first_name,
            employee_last_name,
            deductions?.map {
                it.map()
            },
            deductions_total_formatted,
            uuid,
            ref,
            total_hours,
            net_social_amount,
            process_date,
            net_pay_formatted,
            net_pay_td_formatted,
            details?.map {
                it.map()
            },
            id,
            additions?.map {
                // Additions map like the other lists. The plain localization argument after this
                // list is the local enum resolved at the top of map(), which shadows the raw
                // string property because it has no this prefix.
                it.map()
            },
            localization,
            company_name,
            this.payment_frequency,
            this.payment_method,
            this.payment_week,
            this.rate_per_hour,
            this.pay_date,
            this.pay_period_end_date,
            this.employment_start_date,
            this.employment_end_date,
            this.social_security_number,
            this.pps_number,
            this.total_gross_to_date,
            this.total_non_tax_deductions_to_date,
            this.total_taxable_pay_to_date,
            this.tax_credit_to_date,
            this.std_cut_off_td,
            this.tax_usc_status,
            this.emer_start_per,
            this.tax_credit_this_period,
            this.prsi_code,
            this.total_ins_wk,
            this.emper_prsi_this_period,
            this.emper_prsi_to_date,
            this.bik_to_date,
            this.payslip_message,
            download_available
        )
    }
}
