/*
 * Maps the fetched policies and optional sequences into the app's model, linking related policies.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AvailablePoliciesModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailablePoliciesDataEntity(
	val policies: List<PoliciesItemEntity>,
	val sequences: List<SequencesItemEntity>? = null
) : MappedResponse<AvailablePoliciesModel> {
	override fun map(): AvailablePoliciesModel {
		return AvailablePoliciesModel(
			policies = policies.map {
				// Each lookup scans the whole list for every policy, and the first match wins: the
				// dependent policy's name by id, and as carryOver the policy whose parent_id is
				// this policy's id.
				val dependentPolicyName = policies.find { self ->
					it.dependent_policy_id == self.id
				}?.name
				val appendix = policies.find { self ->
					it.id == self.parent_id
				}?.map()
				it.map().copy(
					dependentPolicyName = dependentPolicyName,
					carryOver = appendix,
				)
			},
			sequences = sequences?.map { it.map() },
		)
	}
}
