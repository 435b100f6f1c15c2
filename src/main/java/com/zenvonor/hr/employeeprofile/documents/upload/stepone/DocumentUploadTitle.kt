package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import W.g_2
import androidx.compose.runtime.d_2
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.ComposeComponents

internal class DocumentUploadTitle(
    private val isEditMode: Boolean
) : (g_2, Int) -> Unit {
    override fun invoke(composer: g_2, changed: Int) {
        // The title switches only on isEditMode. When the masked bits equal 0b10 and G() returns
        // true, U() runs instead and no title is emitted.
        if ((changed and 0b1011) == 0b10 && (composer as d_2).G()) {
            (composer as d_2).U()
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
