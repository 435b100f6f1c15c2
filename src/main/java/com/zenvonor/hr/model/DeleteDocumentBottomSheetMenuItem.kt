/*
 * Supplies the delete-bin icon and delete label for a document's bottom-sheet menu entry.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.ResourceText

class DeleteDocumentBottomSheetMenuItem : IBottomSheetMenuItem {
    override val icon: Int = R.drawable.ic_delete_bin_green
    override val text: ResourceText = ResourceText(R.string.document_menu_delete)
}
