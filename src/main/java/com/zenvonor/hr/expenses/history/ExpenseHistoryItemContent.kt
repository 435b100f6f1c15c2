/*
 * Draws one expense claim history row per lazy-list index by fetching the claim and passing it,
 * with the click callback, to l.
 */
package com.zenvonor.hr.expenses.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zenvonor.hr.model.ExpenseClaimModel

import functions.LazyItemContent

import io.sentry.config.l

class ExpenseHistoryItemContent(
    private val items: List<ExpenseClaimModel>,
    private val onClick: (ExpenseClaimModel) -> Unit,
) : LazyItemContent {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        l(item, onClick)
    }
}
