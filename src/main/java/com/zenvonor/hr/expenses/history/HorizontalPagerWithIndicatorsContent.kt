/*
 * Re-invokes [HorizontalPagerWithIndicators] with the captured currency model when its scope
 * recomposes, ignoring the incoming changed value.
 */
package com.zenvonor.hr.expenses.history

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zenvonor.hr.model.ExpensesCurrencyModel

// Recomposition entry for [HorizontalPagerWithIndicators].
internal class HorizontalPagerWithIndicatorsContent(
    private val currencyModel: ExpensesCurrencyModel,
    private val changedBits: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Adding bit 0 to the stored flags forces recomposition instead of skipping.
        HorizontalPagerWithIndicators(
            currencyModel,
            composer,
            updateChangedFlags(changedBits or 1),
        )
    }
}
