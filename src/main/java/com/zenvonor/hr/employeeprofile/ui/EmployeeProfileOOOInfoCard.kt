/*
 * Emits one layout node directly through the Compose runtime and fills it with an icon image and
 * the captured text. The sequence opens replaceable groups, creates or reuses the node, installs
 * its measure policy, composition locals and key hash, and materializes the modifier content. It
 * then emits both children and closes everything with ComposeOutlines.endGroups. Each start needs
 * its matching end, so steps cannot be dropped or reordered independently.
 */
package com.zenvonor.hr.employeeprofile.ui

import B0.b_2
import C.I_2
import C.l_2
import J0.u_2
import O0.q
import androidx.compose.foundation.layout.s_2
import androidx.compose.material.a0_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.theme.Dimens
import kotlin.jvm.internal.Lambda
import o0.N_2
import outline.ComposeOutlines
import resources.PainterLoader
import typography.TypographyProvider

// Card content: a row with an info icon followed by the out-of-office text.
internal class EmployeeProfileOOOInfoCard(
    @JvmField val text: String,
    @JvmField val changed: Int
) : Lambda<Unit>(3), (l_2, Composer, Int) -> Unit {

    override fun invoke(cardScope: l_2, composer: Composer, flags: Int) {
        // The whole card body is skipped, reusing the last output, when the masked change bits
        // equal 16 and the composer is skipping.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val verticalAlignment = i0.a_2.B
            composer.startReplaceableGroup(693286680)
            val modifier = Modifier
            val measurePolicy = I_2.a(androidx.compose.foundation.layout.c_2.a, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            // The node factory needs a UI applier; any other applier ends in invalidApplier before
            // a node is touched.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A node is created only while inserting new content; during recomposition the
            // existing node is reused in place.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when the node is new or the remembered value differs
            // from the current compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeOutlines.materializeContent(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            // The icon painter comes from PainterLoader. Its modifier combines Dimens.infoIconSize
            // and Dimens.infoIconInset, and the theme's primary color is passed alongside.
            val painter = PainterLoader.load(composer, R.drawable.ic_info_white_16)
            val contentScale = b_2.e
            androidx.compose.foundation.e_2.c(
                painter,
                androidx.compose.foundation.e_2.e(
                    s_2.b(s_2.p(modifier, Dimens.infoIconSize), Dimens.infoIconInset, 1),
                    AppTheme.colors(composer).primary,
                    N_2.a_3
                ),
                contentScale, 0.0f, null, composer, 24624, 104
            )
            val textModifier = androidx.compose.foundation.layout.a_2.k(modifier, Dimens.infoTextPadding)
            composer.startReplaceableGroup(1681025155)
            // The body style from TypographyProvider and the theme's onPrimary color feed the
            // first u_2.a call, whose result and Dimens.infoTextSize feed the second.
            val baseStyle = u_2.a(TypographyProvider.current(composer).body, AppTheme.colors(composer).onPrimary, 0L, q.d, null, 0L, null, 0, 0L, null, null, 16777210)
            composer.endReplaceableGroup()
            val style = u_2.a(baseStyle, 0L, Dimens.infoTextSize, null, null, 0L, null, 0, 0L, null, null, 16777213)
            // Only the bits of changed selected by 0xe reach the text call, so changed = 0x1f
            // passes 0xe.
            val textChanged = changed and 0xe
            a0_2.b(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, textChanged, 0, 65532)
            ComposeOutlines.endGroups(composer, false, true, false, false)
        }
    }
}
