package com.zenvonor.hr.model

import com.zenvonor.hr.R
import com.zenvonor.hr.documents.sign.signature.DrawOrigin
import com.zenvonor.hr.ui.text.ResourceText

/**
 * Model that represents the draw signature and initials option on the Document Sign Bottom Sheet
 */
 class DrawSignatureOrInitialsBottomSheetMenuItem(origin:DrawOrigin):IBottomSheetMenuItem{
	 override val icon = R.drawable.green_pencil_ic
	 /**
	  * Any origin other than DRAW_SIGNATURE falls to the initials text, including origins added to
	  * DrawOrigin later.
	  */
	 override val text = when(origin) {
		 DrawOrigin.DRAW_SIGNATURE -> ResourceText(R.string.sign_doc_draw_signature)
		 else -> ResourceText(R.string.sign_doc_draw_initials)
	 }
 }
