/*
 * Supplies a fixed composable body that shows the document_task_review string as a TitleText, or
 * skips its group when the composer can reuse earlier output.
 */
package com.zenvonor.hr.employeeprofile.documents.details

import androidx.compose.runtime.ComposerImpl
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.TitleText
import composeruntime.ComposeScope

internal object PendingDocumentDetailsFragmentLambda_1 : Function2<ComposeScope, Int, Unit> {
    override fun invoke(composer: ComposeScope, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 11) != 2 || !(composer as ComposerImpl).skipping) {
            // The title comes from a string resource id, not from literal text.
            TitleText(R.string.document_task_review, null, composer, 0, 2)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
}
