/*
 * Lays out a banner inside a lazy list item. It builds a Box layout node by hand, padded 24 dp at
 * the top and end, and places BannerText tinted with iconTint inside it. The steps run in a fixed
 * order: open the groups, create or reuse the node, set its measure policy, composition locals and
 * key hash, materialize the modifier, emit the child, then close everything with endLayout.
 * Breaking that order would leave groups and nodes unbalanced.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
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
import com.zenvonor.hr.ui.compose.atoms.BannerText
import com.zenvonor.hr.ui.theme.themeColors
import kotlin.jvm.internal.Lambda
import outlined.endLayout
import outlined.materialize
import outlined.updateCompositeKeyHash

internal object EmployeeEditProfileDetailsUiLambda3 : Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 81) != 16 || !composer.skipping) {
            val modifier = Modifier.padding(top = 24.dp, end = 24.dp)
            // Box layout node holding the banner
            composer.startReplaceableGroup(733328855)
            // Aligns content top-start without propagating minimum constraints. The policy is
            // remembered, so recomposition reuses it.
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            // Calls invalidApplier when the composer's applier is not an Applier, before any node
            // is touched.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // While inserting, a new node is built from ComposeUiNode.Constructor. Otherwise the
            // node already in place is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on first insertion, or when the remembered value
            // differs from the current hash, so unchanged nodes get no redundant update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            materialize(0, materializer, SkippableUpdater(composer), composer, 2058660585)
            BannerText(
                R.string.profile_edit_employment_details_banner,
                themeColors(composer).iconTint,
                composer,
                0
            )
            // Closes the node and groups opened above. It must follow the child, or the banner
            // would land outside the Box.
            endLayout(composer, false, true, false, false)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
