/*
 * Holds five nullable string fields, each defaulting to null so that absent JSON keys are allowed.
 * map() copies them by name, unchanged, into NiContributionsItemModel without parsing or
 * validating them.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.NiContributionsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NiContributionsItemEntity(
    val earningsAbovePtIncUel: String? = null,
    val earningsAtLel: String? = null,
    val contributionsDueAbovePt: String? = null,
    val niTableLetter: String? = null,
    val earningsAboveLel: String? = null
) : MappedResponse<NiContributionsItemModel> {
    override fun map(): NiContributionsItemModel = NiContributionsItemModel(
        earningsAbovePtIncUel = this.earningsAbovePtIncUel,
        earningsAtLel = this.earningsAtLel,
        contributionsDueAbovePt = this.contributionsDueAbovePt,
        niTableLetter = this.niTableLetter,
        earningsAboveLel = this.earningsAboveLel
    )
}
