package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TotalTaxableEarningsModel
import com.squareup.moshi.JsonClass

/**
 * [TotalTaxableEarningsEntity] represents the total taxable earnings data from
 * the server
 *
 * @property total is an optional property that may be sent from the server
 * @property total_to_date is an optional property that may be sent from the server
 * */
@JsonClass(generateAdapter = true)
data class TotalTaxableEarningsEntity(
    val total: String? = null,
    val total_to_date: String? = null
) : MappedResponse<TotalTaxableEarningsModel> {

    /**
     * Maps the [TotalTaxableEarningsEntity] to [TotalTaxableEarningsModel]
     *
     * @return [TotalTaxableEarningsModel]
     * */
    override fun map(): TotalTaxableEarningsModel {
        // Both values pass through unchanged as strings; a null total or total_to_date stays null
        // in the model.
        return TotalTaxableEarningsModel(
            total,
            total_to_date
        )
    }
}
