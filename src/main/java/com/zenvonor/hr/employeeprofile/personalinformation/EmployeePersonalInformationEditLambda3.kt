/*
 * Emits one lazy list item for the edit screen. It is a layout node measured with TopStart
 * alignment, padded with 24 dp on two sides, and holds PrimaryButton.banner with the
 * personal-details banner string in the theme content colour. The node is opened, configured,
 * filled and closed in a fixed sequence on one ComposerImpl.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import W.k_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import com.zenvonor.hr.ui.theme.AppTheme
import composition.StringFormatter

/**
 * List item with the personal details banner, padded at top and end.
 */
internal object EmployeePersonalInformationEditLambda3 : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 81) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val padding = 24f
            val modifier = androidx.compose.foundation.layout.a_2.o(Modifier, 0f, padding, padding, 0f, 9)
            // The rest of the body drives ComposerImpl directly, so any other Composer type would
            // make this cast throw.
            val impl = composer as ComposerImpl
            // Box layout node wrapping the banner
            impl.startReplaceableGroup(733328855)
            val measurePolicy = androidx.compose.foundation.layout.e_2.c(Alignment.TopStart, false, impl)
            impl.startReplaceableGroup(-1323940314)
            val compositeKeyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap
            val factory = androidx.compose.ui.node.d_2.b
            val materializer = androidx.compose.ui.layout.d_2.h(modifier)
            // Without an Applier, the branch calls k_2.C() and ends by throwing
            // NullPointerException, so node creation below only runs when an Applier is present.
            if (impl.applier !is Applier<*>) {
                k_2.C()
                throw NullPointerException()
            }
            impl.startReusableNode()
            // On the first composition a node is created from the factory. On later passes the
            // existing node is reused in place.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            androidx.compose.runtime.e_2.n(impl, measurePolicy, androidx.compose.ui.node.d_2.f)
            androidx.compose.runtime.e_2.n(impl, localMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
            // The key hash is written only while inserting or when the remembered value differs
            // from compoundKeyHash, so an unchanged hash costs no update.
            if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
                StringFormatter.updateCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
            }
            // The materializer built earlier from the padded modifier is applied here, before the
            // banner content is emitted.
            StringFormatter.materializeModifier(0, materializer, SkippableUpdater<Any>(impl), impl, 2058660585)
            PrimaryButton.banner(
                R.string.profile_edit_personal_details_banner,
                AppTheme.colors(impl).content,
                impl, 0
            )
            // Runs once after the banner, matching the single node opened above.
            StringFormatter.closeNode(impl, false, true, false, false)
        }
    }
}
