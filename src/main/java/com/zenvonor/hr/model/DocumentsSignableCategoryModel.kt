/*
 * Holds a signable document category with localized texts, a pending-signature flag and a count.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.ui.text.IText

data class DocumentsSignableCategoryModel(
	val id: String,
	val name: IText,
	val description: IText,
	val subtitle: IText,
	val pendingOfSignature: Boolean,
	override val count: Int,
) : IDocumentCategory {
	
	override val title: String get() = ""
}
