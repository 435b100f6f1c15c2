package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PoliciesItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailablePoliciesEntity(
    val policies: List<PoliciesItemEntity>
) : MappedResponse<List<PoliciesItemModel>> {
    override fun map(): List<PoliciesItemModel> {
        // The name from map() is always replaced: no matching id gives null, and with duplicate
        // ids the first match wins.
        return policies.map {
            val item = it.map()
            // Attach the name of the policy this one depends on, if any
            item.copy(
                dependentPolicyName = policies.find { p -> it.dependent_policy_id == p.id }?.name
            )
        }
    }
}
