package com.zenvonor.hr.model

import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.ResourceText

/**
 * Model that represents the download button of the Document Bottom Sheet
 */
class DownloadBottomSheetMenuItem : IBottomSheetMenuItem {
	
	/**
	 * Icon and text are fixed, so every instance shows the same entry.
	 */
	override val icon = R.drawable.ic_download
	override val text = ResourceText(R.string.document_menu_download)
}
