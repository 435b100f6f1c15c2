/*
 * Supplies a bottom sheet menu entry with a fixed typing icon and a label picked from TypeOrigin
 * at construction.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.R
import com.zenvonor.hr.documents.sign.signature.TypeOrigin
import com.zenvonor.hr.ui.text.ResourceText

class TypeSignatureOrInitialsBottomSheetMenuItem(origin: TypeOrigin) : IBottomSheetMenuItem {
    override val icon: Int = R.drawable.ic_type

    // The label depends on what kind of text is being typed
    override val text: ResourceText = when (origin) {
        // The when has no else, so each new TypeOrigin case must get a label here.
        TypeOrigin.TYPE_SIGNATURE -> ResourceText(R.string.sign_doc_type_signature)
        TypeOrigin.TYPE_INITIALS -> ResourceText(R.string.sign_doc_type_initials)
        TypeOrigin.TYPE_FREE_TEXT -> ResourceText(R.string.sign_doc_field_free_text)
    }
}
