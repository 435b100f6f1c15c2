/*
 * Renders one page of the currency pager: it picks the page's entry from the model's formatted
 * currencies and emits a top-start column layout node holding a [TopHeaderPager] title. The
 * composer must be a ComposerImpl, and every start call is closed by a matching end call in
 * reverse order, so the groups and the node stay balanced.
 */
package com.zenvonor.hr.expenses.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import com.zenvonor.hr.model.ExpensesCurrencyModel

// Page content of the currency pager: a column showing the page's formatted amount.
internal class HorizontalPagerItemContent(
    private val currencyModel: ExpensesCurrencyModel,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    /**
     * page must be a valid index into formattedCurrencies; pagerScope and j are not used.
     */
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, j: Int) {
        // Capture a local currency model from the given page index
        val selected = currencyModel.formattedCurrencies[page]
        // Any other Composer implementation fails this cast.
        val composer = (composer as ComposerImpl)
        composer.startReplaceableGroup(-483455358)
        val modifier: Modifier = Modifier
        // Arrange children in a column from the top and align them at the start
        val measurePolicy: MeasurePolicy =
            columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val compoundKeyHash: Int = composer.compoundKeyHash
        val currentMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val materialized: () -> ComposeUiNode = ComposeUiNode.Constructor
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        // When inserting, a new node is created; otherwise the node already at this slot is
        // reused.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(materialized)
        } else {
            composer.useNode()
        }
        //set properties.
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(currentMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is remembered in the slot table and pushed to the node only on first
        // insertion or when it differs from the stored one.
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            composer.updateRememberedValue(compoundKeyHash)
            composer.apply(compoundKeyHash, setCompositeKeyHash)
        }
        // Applies the empty Modifier to the node through a skippable updater.
        val materializerOf = materializerOf(modifier)
        materializerOf.invoke(
            SkippableUpdater(composer),
            composer,
            0
        )
        // The title order follows symbolFirst: with symbol "$" and amount "12.50" it is "$ 12.50"
        // when true and "12.50 $" when false.
        composer.startReplaceableGroup(2058660585)
        // Build the top header pager with the formatted amount and currency symbol.
        TopHeaderPager(
            if (selected.symbolFirst)
                "${selected.currencySymbol} ${selected.amountFormatted}"
            else
                "${selected.amountFormatted} ${selected.currencySymbol}",
            composer,
            0
        )
        // The ends run in reverse order of the starts; dropping or reordering one unbalances the
        // composition.
        composer.endReplaceableGroup() // end column content
        composer.endNode() // end layout node
        composer.endReplaceableGroup() // end Layout
        composer.endReplaceableGroup() // end Column
    }
}
