/*
 * Holds one page of P60 list items and whether more remain.
 */
package com.zenvonor.hr.model

data class P60sDataModel(

    val p60s: List<P60sItemModel>,

    val hasMore: Boolean
)
