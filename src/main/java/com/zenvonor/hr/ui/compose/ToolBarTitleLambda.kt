package com.zenvonor.hr.ui.compose

import androidx.compose.runtime.Composer
import contentoutline.ContentOutlines
import layoutbase.PaddingValues
import layoutoutline.LayoutNodeOutlines
import modifier.Alignments
import modifier.EmptyModifier
import runtime.Applier
import runtime.ComposeRuntime
import runtime.ComposeScope
import runtime.SkippableUpdater
import kotlin.jvm.internal.Lambda

/** Scaffold body: a box padded by the inner padding that hosts the screen content. */
internal class ToolBarTitleLambda(
    val content: androidx.compose.runtime.internal.a_2,
    val changed: Int
) : Lambda<Unit>(3), Function3<PaddingValues, ComposeScope, Int, Unit> {
    override fun invoke(innerPadding: PaddingValues, composer: ComposeScope, changedFlags: Int) {
        var flags = changedFlags
        // When bits 1-3 are 0, they are filled from g(innerPadding): 4 if it returns true, 2
        // otherwise.
        if ((changedFlags and 0xe) == 0) {
            flags = changedFlags or (if ((composer as Composer).g(innerPadding)) 4 else 2)
        }
        // 0x5b and 18 need bits 1 and 4 set and bits 0, 3 and 6 clear, e.g. flags 0x12 passes and
        // 0x14 does not.
        if ((flags and 0x5b) == 18 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            // innerPadding is applied to the box, not passed to content.
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(EmptyModifier.INSTANCE, innerPadding)
            val composerImpl = composer as Composer
            composerImpl.Z(733328855)
            val measurePolicy = androidx.compose.foundation.layout.e_2.c(Alignments.topStart, false, composerImpl)
            composerImpl.Z(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val constructor = androidx.compose.ui.node.d_2.b
            val skippableUpdate = androidx.compose.ui.layout.d_2.h(paddedModifier)
            // Checked before the node starts; invalidApplier is called when a is not an Applier.
            if (composerImpl.a !is Applier) {
                ComposeRuntime.invalidApplier()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.e_2.n(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.f)
            androidx.compose.runtime.e_2.n(composerImpl, localMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                LayoutNodeOutlines.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            LayoutNodeOutlines.applyModifierUpdate(0, skippableUpdate, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // content gets bits 4-6 of changed moved to bits 1-3, e.g. changed = 0x10 gives 2.
            ContentOutlines.invokeContentAndEnd(content, composerImpl, changed shr 3 and 0xe, false, true)
            composerImpl.t(false)
            composerImpl.t(false)
        }
    }
}
