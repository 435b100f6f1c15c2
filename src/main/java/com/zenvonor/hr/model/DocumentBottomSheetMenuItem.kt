/*
 * Supplies the generic file icon and select-document label for a bottom-sheet menu entry.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.ResourceText

class DocumentBottomSheetMenuItem : IBottomSheetMenuItem {
    override val icon: Int = R.drawable.ic_file_generic
    override val text: ResourceText = ResourceText(R.string.select_document)
}
