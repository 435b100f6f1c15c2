package com.zenvonor.hr.ui.compose

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e_2
import animationbase.RememberOutlines
import com.zenvonor.hr.ui.theme.Dimens
import composable.ComposableLambdas
import contentoutline.ContentOutlines
import interaction.InteractionSource
import kotlin.jvm.internal.Lambda
import layoutbase.RowLayout
import layoutoutline.LayoutNodeOutlines
import modifier.Alignments
import modifier.EmptyModifier
import ripple.Ripples
import runtime.Applier
import runtime.ComposeRuntime
import runtime.ComposeScope
import runtime.ComposerCompanion
import runtime.SkippableUpdater
import semantics.Role

/** Body of the top app bar: a title row, then a row with the navigation icon and the optional action. */
internal class SageHRTopAppBarBodyLambda(
    val title: Function2<ComposeScope, Int, Unit>,
    val changed: Int,
    val onNavigationClick: () -> Unit,
    val actions: Function2<ComposeScope, Int, Unit>?,
    val navigationIcon: Function2<ComposeScope, Int, Unit>,
    val onActionClick: () -> Unit
) : Lambda<Unit>(2), Function2<ComposeScope, Int, Unit> {
    /**
     * Both rows use the same toolBarHeight; only the title row gets toolBarHorizontalPadding.
     */
    override fun invoke(composer: ComposeScope, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            val modifier = EmptyModifier.INSTANCE
            val height = Dimens.toolBarHeight
            val heightModifier = s_2.g(modifier, height, 0.0f, 2)
            val horizontalPadding = Dimens.toolBarHorizontalPadding
            // toolBarHorizontalPadding is passed twice, with 0 in the other two slots; the icon
            // row gets none of it.
            val titleRowModifier = s_2.c(
                androidx.compose.foundation.layout.a_2.o(heightModifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10),
                1.0f
            )
            val titleArrangement = c_2.e
            val verticalAlignment = Alignments.centerVertically
            val composerImpl = composer as Composer

            // Title row
            composerImpl.Z(693286680)
            val titleMeasurePolicy = RowLayout.measurePolicy(titleArrangement, verticalAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val titleKeyHash = composerImpl.P
            val titleLocalMap = composerImpl.p()
            val constructor = androidx.compose.ui.node.d_2.b
            val titleUpdate = androidx.compose.ui.layout.d_2.h(titleRowModifier)
            // Checked once and reused for all three nodes below; when false, invalidApplier is
            // called before each node is started.
            val hasValidApplier = composerImpl.a is Applier
            if (!hasValidApplier) {
                ComposeRuntime.invalidApplier()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            e_2.n(composerImpl, titleMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.d_2.e
            e_2.n(composerImpl, titleLocalMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
            // The key hash is set when O is true or P() differs from the value read before the
            // node started.
            if (composerImpl.O || composerImpl.P() != titleKeyHash) {
                LayoutNodeOutlines.setCompositeKeyHash(titleKeyHash, composerImpl, titleKeyHash, setCompositeKeyHash)
            }
            LayoutNodeOutlines.applyModifierUpdate(0, titleUpdate, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            val flags = this.changed
            // title gets only bits 1-3 of changed, e.g. changed = 0x6 passes 6.
            ContentOutlines.invokeContentAndEnd(title, composerImpl, flags and 0xe, false, true)
            composerImpl.t(false)
            composerImpl.t(false)

            // Navigation icon and action row
            val iconRowModifier = s_2.c(s_2.g(modifier, height, 0.0f, 2), 1.0f)
            val iconArrangement = c_2.g
            composerImpl.Z(693286680)
            val iconMeasurePolicy = RowLayout.measurePolicy(iconArrangement, verticalAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val iconKeyHash = composerImpl.P
            val iconLocalMap = composerImpl.p()
            val iconUpdate = androidx.compose.ui.layout.d_2.h(iconRowModifier)
            if (!hasValidApplier) {
                ComposeRuntime.invalidApplier()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.o0()
            }
            e_2.n(composerImpl, iconMeasurePolicy, setMeasurePolicy)
            e_2.n(composerImpl, iconLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.P() != iconKeyHash) {
                LayoutNodeOutlines.setCompositeKeyHash(iconKeyHash, composerImpl, iconKeyHash, setCompositeKeyHash)
            }
            iconUpdate.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
            composerImpl.Z(2058660585)
            // navigationIcon is wrapped with the full changed, from which
            // SageHRTopAppBarContentLambda takes bits 7-9.
            val iconContent = ComposableLambdas.composableLambda(
                composerImpl, 1855833983,
                SageHRTopAppBarContentLambda(navigationIcon, flags)
            )
            // Bits 10-12 of changed move to bits 1-3 and 0x6000 is always added, e.g. changed =
            // 0x400 gives 0x6002.
            androidx.compose.material.z_2.a(
                onNavigationClick, null, false, null, iconContent, composerImpl,
                flags shr 9 and 0xe or 0x6000, 14
            )
            // This group is entered even when actions is null, so the calls after the null check
            // run in both cases.
            composerImpl.Z(420069381)
            val actionContent = actions
            // With null actions no action box, ripple or click wrapper is created.
            if (actionContent != null) {
                val actionModifier = androidx.compose.foundation.layout.a_2.o(
                    modifier, 0.0f, 0.0f, Dimens.toolBarActionEndPadding, 0.0f, 11
                )
                composerImpl.Z(-492369756)
                val rememberedSource = composerImpl.P()
                val empty = ComposerCompanion.Empty
                // A new interaction source is made only when the slot holds Empty; otherwise the
                // stored one is reused.
                val sourceValue = if (rememberedSource == empty) RememberOutlines.newInteractionSource(composerImpl) else rememberedSource
                composerImpl.t(false)
                val interactionSource = sourceValue as InteractionSource
                val indication = Ripples.rememberRipple(false, 24, 0L, composerImpl, 54, 4)
                val role = Role(0)
                composerImpl.Z(1157296644)
                val onClick = this.onActionClick
                val clickChanged = composerImpl.g(onClick)
                var clickLambda = composerImpl.P()
                // A new click wrapper is stored only when clickChanged is true or the slot held
                // Empty; otherwise the stored wrapper is reused as is.
                if (clickChanged || clickLambda == empty) {
                    clickLambda = SageHRTopAppBarNavigationLambda(onClick)
                    composerImpl.l0(clickLambda)
                }
                composerImpl.t(false)
                @Suppress("UNCHECKED_CAST")
                val clickableModifier = androidx.compose.foundation.e_2.f(
                    actionModifier, interactionSource, indication, false, role, clickLambda as () -> Unit, 12
                )
                composerImpl.Z(733328855)
                val boxMeasurePolicy = androidx.compose.foundation.layout.e_2.c(Alignments.topStart, false, composerImpl)
                composerImpl.Z(-1323940314)
                val boxKeyHash = composerImpl.P
                val boxLocalMap = composerImpl.p()
                val boxUpdate = androidx.compose.ui.layout.d_2.h(clickableModifier)
                if (!hasValidApplier) {
                    ComposeRuntime.invalidApplier()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.o0()
                }
                e_2.n(composerImpl, boxMeasurePolicy, setMeasurePolicy)
                e_2.n(composerImpl, boxLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.P() != boxKeyHash) {
                    LayoutNodeOutlines.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                }
                LayoutNodeOutlines.applyModifierUpdate(0, boxUpdate, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // actionContent is called with flags 0, unlike title and navigationIcon, which get
                // bits from changed.
                ContentOutlines.invokeSlotAndEnd(0, actionContent, composerImpl, false, true)
                composerImpl.t(false)
                composerImpl.t(false)
            }
            LayoutNodeOutlines.endGroups(composerImpl, false, false, true, false)
            composerImpl.t(false)
        }
    }
}
