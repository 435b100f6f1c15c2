/*
 * Holds the raw goals list and maps it to a CompanyGoalsModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.CompanyGoalsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyGoalsDataEntity(
        val company_goals: List<GoalsItemEntity>? = null
): MappedResponse<CompanyGoalsModel> {
    /**
     * A null list becomes empty, and goals whose mapped status is null are dropped. For example,
     * three goals with one null status yield two.
     */
    override fun map(): CompanyGoalsModel
            = CompanyGoalsModel(companyGoals = company_goals?.map { it.map() }.orEmpty().filter { it.status != null })
}
