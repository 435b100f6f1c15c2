/*
 * Holds one row of contribution figures and a table letter as optional strings, each defaulting to
 * null.
 */
package com.zenvonor.hr.model

data class NiContributionsItemModel(
    val earningsAbovePtIncUel : String? = null,
    val earningsAtLel : String? = null,
    val contributionsDueAbovePt : String? = null,
    val niTableLetter : String? = null,
    val earningsAboveLel : String? = null,
)
