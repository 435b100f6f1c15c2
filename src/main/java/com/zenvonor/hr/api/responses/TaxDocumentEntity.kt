/*
 * Holds one tax document as decoded from JSON, with fields named after the JSON keys, and converts
 * it to TaxDocumentModel by copying each field across unchanged.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TaxDocumentModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxDocumentEntity(
    val id: String,
    val download_available: Boolean,
    val published_date: String,
    val published_date_formatted: String,
    val period: String?,
    val tax_year: String,
    val type: String,
    val rnd_net_pay: String? = null,
    val selected: Boolean,
    val viewed: Boolean
): MappedResponse<TaxDocumentModel> {
    /**
     * Copies fields by name, so period and rnd_net_pay stay null when they are null here, and no
     * value is reformatted.
     */
    override fun map(): TaxDocumentModel {
        return TaxDocumentModel(
            id = id,
            published_date = published_date,
            published_date_formatted = published_date_formatted,
            period = period,
            tax_year = tax_year,
            type = type,
            download_available = download_available,
            rnd_net_pay = rnd_net_pay,
            selected = selected,
            viewed = viewed
        )
    }
}
