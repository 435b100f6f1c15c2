/*
 * Supplies a fixed composable body that draws one Separator with AppSpacing.standardSpacing
 * applied through s_2.l, the same body as the document details separator, or skips its group when
 * earlier output can be reused.
 */
package com.zenvonor.hr.employeeprofile.documents.details

import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.ComposerImpl
import com.zenvonor.hr.ui.compose.atoms.Separator
import com.zenvonor.hr.ui.theme.AppSpacing
import composeruntime.ComposeScope
import composeui.Modifier

/**
 * It holds no state, so this one shared instance gives the same output on every call.
 */
internal object PendingDocumentDetailsFragmentLambda_2 : Function2<ComposeScope, Int, Unit> {
    override fun invoke(composer: ComposeScope, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 11) != 2 || !(composer as ComposerImpl).skipping) {
            Separator(s_2.l(Modifier, AppSpacing.standardSpacing), composer, 0)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
}
