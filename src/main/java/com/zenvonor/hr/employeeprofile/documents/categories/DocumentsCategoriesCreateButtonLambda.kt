/*
 * Emits a padded box holding a PrimaryButton with the R.string.doc_create_button label that calls
 * onCreateClick, but only when showCreateButton is true. The box is written out inline in a fixed
 * order: groups are opened with Z, a measure policy and a materializer for the padded modifier are
 * prepared, the node is set up, measure policy and locals are written, the hash setter may run,
 * the button is composed, and ComposeOutline.endGroups closes the groups. When showCreateButton is
 * false nothing is emitted.
 */
package com.zenvonor.hr.employeeprofile.documents.categories

import W.Y_2
import W.c_2
import androidx.compose.runtime.Composer
import W.k_2
import androidx.compose.foundation.layout.e_2
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import com.zenvonor.hr.ui.theme.AppSpacing
import androidx.compose.ui.Modifier
import outline.ComposeOutline

class DocumentsCategoriesCreateButtonLambda(
    val showCreateButton: Boolean,
    val onCreateClick: () -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(scope: Composer, flags: Int) {
        // The early branch needs flags masked with 0xB to equal 2 and G() to be true, and then
        // only U() runs; flags 2 or 6 pass the mask test, flags 3 do not.
        if ((flags and 0xB) == 2 && (scope as Composer).G()) {
            scope.U()
        } else if (showCreateButton) {
            // Padded box holding the create button
            val modifier = androidx.compose.foundation.layout.a_2.k(Modifier.a, AppSpacing.contentPadding)
            val composer = scope as Composer
            composer.Z(733328855)
            val measurePolicy = e_2.c(i0.a_2.a, false, composer)
            composer.Z(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.p()
            val nodeFactory = androidx.compose.ui.node.d_2.b
            val materializer = androidx.compose.ui.layout.d_2.h(modifier)
            // k_2.C() runs when the composer's a field is not a c_2, and the box is built
            // afterwards either way.
            if (composer.a !is c_2) {
                k_2.C()
            }
            composer.c0()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.o0()
            }
            androidx.compose.runtime.e_2.n(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            androidx.compose.runtime.e_2.n(composer, localMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
            // The hash setter runs when O is true or when P() now differs from the hash read at
            // the start of the box.
            if (composer.O || composer.P() != compositeKeyHash) {
                ComposeOutline.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeOutline.materialize(0, materializer, Y_2(composer), composer, 2058660585)
            // Shifting left by 6 and masking with 0xE000 moves bits 7–9 into bits 13–15, so 0x380
            // becomes 0xE000 and 0x80 becomes 0x2000.
            val buttonFlags = (changedFlags shl 6) and 0xE000
            PrimaryButton(null, R.string.doc_create_button, null, null, onCreateClick, 0L, composer, buttonFlags, 45)
            ComposeOutline.endGroups(composer, false, true, false, false)
        }
    }
}
