package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TknModel
import com.squareup.moshi.JsonClass

/**
 * The [TknResponse] models a tkn response
 *
 * @property success is the success flag of the response
 * @property error_code is an optional error code
 * @property errors is an optional list of errors
 * @property data contains the TknEntity which is the data from the server
 * */
@JsonClass(generateAdapter = true)
data class TknResponse(
    val success: Boolean,
    val error_code: String? = null,
    val errors: List<String?>? = null,
    val data: TknEntity
) : MappedResponse<TknModel> { /* TknResponse is a MappedResponse of type TknModel */

    /** @return [TknModel] by mapping the [TknEntity] */
    override fun map(): TknModel {
        // Only data is mapped; success, error_code and errors are not carried into the TknModel.
        return data.map()
    }
}
