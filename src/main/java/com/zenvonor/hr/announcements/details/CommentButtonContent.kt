/*
 * Composable content that shows the add-comment PrimaryButton in a padded box, only when the
 * announcement's permissions allow commenting. Its click handler is an AddCommentLambda over
 * showComments, cached in the composer and rebuilt only when that state object changes. Tapping
 * the button therefore sets showComments to true and logs the tap.
 */
package com.zenvonor.hr.announcements.details

import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import com.zenvonor.hr.ui.theme.AppSpacing
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import runtime.ComposeScope
import runtime.ComposerKt
import runtime.ComposerUpdater
import runtime.NodeApplier
import runtime.RememberMarker
import runtime.TextFieldValueState
import ui.Alignments
import ui.Modifier

internal class CommentButtonContent(
    private val model: AnnouncementModel,
    private val showComments: TextFieldValueState
) : Lambda<Unit>(2), Function2<ComposeScope, Int, Unit> {
    override fun invoke(p1: ComposeScope, p2: Int) {
        val scope = p1
        val flags = p2
        // When flags masked with 0xb equal 2 (flags 2 gives 2, flags 3 gives 3) and composer.G()
        // returns true, it calls U and returns without emitting anything.
        if ((flags and 0xb) == 2) {
            val composer = scope as Composer
            if (composer.G()) {
                composer.U()
                return
            }
        }
        // A null permissions object counts as no permission, so the whole box is left out.
        if (model.permissions?.comment == true) {
            val modifier = androidx.compose.foundation.layout.a_2.k(s_2.c(Modifier.instance, 1.0f), AppSpacing.contentPadding)
            val composer = scope as Composer
            // Box node holding the add-comment button
            composer.Z(733328855)
            val measurePolicy = androidx.compose.foundation.layout.e_2.c(Alignments.boxAlignment, false, composer)
            composer.Z(-1323940314)
            val keyHash = composer.P
            val localMap = composer.p()
            val factory = androidx.compose.ui.node.d_2.b
            val materializer = androidx.compose.ui.layout.d_2.h(modifier)
            // Checked before the node is built: ComposerKt.invalidApplier is called for any
            // composer.a that is not a NodeApplier.
            if (composer.a !is NodeApplier) {
                ComposerKt.invalidApplier()
            }
            composer.c0()
            if (composer.O) {
                composer.o(factory)
            } else {
                composer.o0()
            }
            androidx.compose.runtime.e_2.n(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            androidx.compose.runtime.e_2.n(composer, localMap, androidx.compose.ui.node.d_2.e)
            val setKeyHash = androidx.compose.ui.node.d_2.i
            // The key hash is written again when composer.O is set or P() differs from the P
            // captured when this group began.
            if (composer.O || composer.P() != keyHash) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeHelpers.materializeModifier(0, materializer, ComposerUpdater(composer), composer, 2058660585)
            // Remembered click handler, recreated when the state changes
            composer.Z(1157296644)
            val state = showComments
            val changed = composer.g(state)
            var onClick = composer.P()
            // A stored value equal to RememberMarker.empty, or a change reported by g, makes a
            // fresh AddCommentLambda that l0 stores; otherwise the handler returned by P is
            // reused.
            if (changed || onClick === RememberMarker.empty) {
                onClick = AddCommentLambda(state)
                composer.l0(onClick)
            }
            composer.t(false)
            PrimaryButton.Content(
                null, com.zenvonor.hr.R.string.announ_detail_add_comment, null, null,
                onClick as Function0<Unit>, 0L, composer, 0, 45
            )
            ComposeHelpers.endGroups(composer, false, true, false, false)
        }
    }
}
