/*
 * Wraps a list of pending documents, which defaults to an empty list rather than null.
 */
package com.zenvonor.hr.model

data class PendingDocListModel(
    val documents: List<PendingDocItemModel> = emptyList()
)
