/*
 * Draws the screen title from R.string.document_menu_edit when isEditMode is true, and from
 * R.string.doc_create_title otherwise.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import androidx.compose.runtime.Composer
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.ComposeComponents

internal class DocumentUploadTitle(
    private val isEditMode: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When changed masked by 0b1011 equals 0b10 and G() returns true, only U() runs and no
        // title is drawn.
        if ((changed and 0b1011) == 0b10 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            ComposeComponents.ScreenTitle(
                stringRes = if (isEditMode) R.string.document_menu_edit else R.string.doc_create_title,
                modifier = null,
                `$composer` = composer,
                `$changed` = 0,
                `$default` = 2
            )
        }
    }
}
