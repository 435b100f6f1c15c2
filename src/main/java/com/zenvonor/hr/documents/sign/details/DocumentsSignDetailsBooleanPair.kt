/*
 * Takes two flags and returns Unit without touching any view-model state.
 */
package com.zenvonor.hr.documents.sign.details

internal suspend fun DocumentsSignDetailsViewModel.handleBooleanPair(
    first: Boolean,
    second: Boolean,
) = Unit
