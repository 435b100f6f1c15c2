/*
 * Mirrors the snake_case P60 JSON payload, with every field nullable and defaulting to null so
 * that absent keys still parse. map converts it to P60Model. Each list is converted element by
 * element through the item entities' own map(), and strings pass through unchanged. A null list
 * stays null rather than becoming empty.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass
import com.zenvonor.hr.model.P60Model

@JsonClass(generateAdapter = true)
data class P60Entity(
    val other_details: List<OtherDetailsItemEntity>? = null,
    val ni_contributions: List<NiContributionsItemEntity>? = null,
    val ni_number: String? = null,
    val payroll_number: String? = null,
    val pay_details: List<PayDetailsItemEntity>? = null,
    val employee_name: String? = null,
    val statutory_payments: List<StatutoryPaymentsItemEntity>? = null,
    val tax_year: String? = null,
    val total_for_year_formatted: String? = null,
    val download_available: Boolean? = null,
) : MappedResponse<P60Model> {
    /**
     * download_available becomes a plain Boolean, with null and false both mapping to false, so
     * only an explicit true turns it on.
     */
    override fun map(): P60Model {
        return P60Model(
            otherDetails = this.other_details?.map { otherDetailsItemEntity -> otherDetailsItemEntity.map() },
            niContributions = this.ni_contributions?.map { niContributionsItemEntity -> niContributionsItemEntity.map()},
            niNumber = this.ni_number,
            payrollNumber = this.payroll_number,
            payDetails = this.pay_details?.map { payDetailsItemEntity -> payDetailsItemEntity.map() },
            employeeName = this.employee_name,
            statutoryPayments = this.statutory_payments?.map { statutoryPaymentsItemEntity -> statutoryPaymentsItemEntity.map() },
            taxYear = this.tax_year,
            totalForYearFormatted = this.total_for_year_formatted,
            downloadAvailable = this.download_available == true,
        )
    }
}
