/*
 * Row-scoped content of the bottom bar: a box padded 24dp on every side that holds one
 * PrimaryButton labelled R.string.continue_to_app. The box node is built by hand in a fixed order:
 * groups, node, measure policy, locals, key hash, then modifier. The click handler is remembered,
 * so the button receives the same function object until onContinue changes.
 */
package com.zenvonor.hr.privacy

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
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
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton

// Bottom bar content: a padded box holding the continue button.
internal class PrivacyScreenBottomBarContent(private val onContinue: () -> Unit, screenChanged: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // 81 is binary 1010001; the body is skipped only when bits 0 and 6 are clear, bit 4 is set
        // and the composer is skipping.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier.padding(24.dp)
        composer.startReplaceableGroup(733328855)
        // TopStart alignment, and with false the box does not pass its minimum constraints on to
        // the button.
        val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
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
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(1157296644)
        val onContinue = this.onContinue
        // changed compares onContinue with the value stored in this slot and stores the new one;
        // it runs on every pass so the slot layout stays fixed.
        val changedCallback = composer.changed(onContinue)
        var onClick = composer.rememberedValue()
        // On the first run rememberedValue is Composer.Empty, so a wrapper is built and stored;
        // later runs with the same onContinue reuse it.
        if (changedCallback || onClick == Composer.Empty) {
            onClick = PrivacyScreenContinueOnClick(onContinue)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()
        // The cast is needed because rememberedValue is typed Any?.
        PrimaryButton(null, R.string.continue_to_app, null, null, onClick as () -> Unit, 0L, composer, 0, 45)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
