/*
 * Keeps a document, a modifier and flags, so that each call with a Composer draws
 * ShowDocumentTitleSectionView again for that same document.
 */
package com.zenvonor.hr.employeeprofile.documents.details.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.zenvonor.hr.model.DocumentsItemModel

internal class DocumentTitleSectionContent(
    private val document: DocumentsItemModel,
    private val modifier: Modifier,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set on the stored flags before updateChangedFlags, so 6 is passed as 7.
        ShowDocumentTitleSectionView(document, modifier, composer, updateChangedFlags(changedFlags or 1))
    }
}
