package com.zenvonor.hr.model

import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.ResourceText

/**
 * Model that represents the edit button of the Document Bottom Sheet
 */
class EditDocumentBottomSheetMenuItem : IBottomSheetMenuItem {
	
	/**
	 * Uses the same pencil icon as the draw signature or initials item.
	 */
	override val icon = R.drawable.green_pencil_ic
	override val text = ResourceText(R.string.document_menu_edit)
}
