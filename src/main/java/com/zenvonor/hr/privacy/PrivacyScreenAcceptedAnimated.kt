/*
 * Lambda passed to AnimatedVisibility that emits a column node with one PrivacyCardWithInfo for
 * each entry in the group's acceptedItems, spaced 24dp apart. The node is assembled inline:
 * replaceable groups open, the layout node is created on insert or reused afterwards, and the
 * measure policy, composition locals and key hash are pushed to it. The empty modifier is then
 * applied and the cards are emitted, after which every group and the node close in reverse order.
 */
package com.zenvonor.hr.privacy

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import consent.ConsentGroup

// Column of the consents that were already accepted.
internal class PrivacyScreenAcceptedAnimated(private val consentGroup: ConsentGroup) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * The scope argument and changed are never read and there is no skip check, so each run emits
     * every card again.
     */
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // With 24dp spacing, three cards get two gaps, 48dp in all.
        val verticalArrangement = Arrangement.spacedBy(24.dp)
        composer.startReplaceableGroup(-483455358)
        val modifier: Modifier = Modifier
        val measurePolicy = columnMeasurePolicy(verticalArrangement, Alignment.Start, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val constructor = ComposeUiNode.Constructor
        val materializer = modifierMaterializerOf(modifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The hash is written only on first insert or when it differs from the last remembered
        // one.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(1259612461)
        for (item in consentGroup.acceptedItems) {
            PrivacyCardWithInfo(item.title, item.description, item.infoTitle, item.infoDescription, item.icon, item.isChecked, item.isEnabled, item.isRequired, item.showInfo, item.showDivider, item.onInfoClick, item.onCheckedChange, composer, 0, 0)
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // This must close after the two content groups and before the two outer groups; an
        // unmatched end breaks the group nesting.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
