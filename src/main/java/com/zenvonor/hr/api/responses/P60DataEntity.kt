/*
 * Wraps an optional P60 payload and maps it to P60DataModel, passing null through when p60 is
 * absent.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass
import com.zenvonor.hr.model.P60DataModel

@JsonClass(generateAdapter = true)
data class P60DataEntity(val p60: P60Entity? = null) : MappedResponse<P60DataModel> {
    override fun map(): P60DataModel {
        return P60DataModel(p60 = p60?.map())
    }
}
