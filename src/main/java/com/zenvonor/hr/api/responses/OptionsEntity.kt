/*
 * Models seven optional lists of OptionsItemEntity under snake_case JSON names, and maps each item
 * through its own map() into OptionsModel's camelCase fields. A missing list stays null rather
 * than becoming empty, and an empty list maps to an empty list.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.OptionsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionsEntity(
    val location: List<OptionsItemEntity>? = null,
    val position: List<OptionsItemEntity>? = null,
    val employment_status: List<OptionsItemEntity>? = null,
    val team: List<OptionsItemEntity>? = null,
    val title: List<OptionsItemEntity>? = null,
    val direct_manager: List<OptionsItemEntity>? = null,
    val onboarding_mentor: List<OptionsItemEntity>? = null
) : MappedResponse<OptionsModel> {
    /**
     * Items keep their order within each list.
     */
    override fun map(): OptionsModel = OptionsModel(
        location = this.location?.map { it.map() },
        position = this.position?.map { it.map() },
        employmentStatus = this.employment_status?.map { it.map() },
        team = this.team?.map { it.map() },
        title = this.title?.map { it.map() },
        directManager = this.direct_manager?.map { it.map() },
        onboardingMentor = this.onboarding_mentor?.map { it.map() }
    )
}
