/*
 * A composable singleton that renders the doc_create_review string resource through
 * ComposeComponents. Compose calls it with a change mask and it either emits the text or skips its
 * group.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.requiretoaccept

import androidx.compose.runtime.Composer
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.ComposeComponents

object RequireToAcceptLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip the group when nothing changed and the composer allows skipping
        if ((changed and 0xb) != 0x2 || !composer.skipping) {
            // defaultsMask 2 marks the second parameter, modifier, as defaulted, so the null
            // passed here is not used.
            ComposeComponents.stringResourceText(
                string = R.string.doc_create_review,
                modifier = null,
                composer = composer,
                changed = 0,
                defaultsMask = 2
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
