/*
 * A fixed bottom-sheet menu entry that pairs the gallery icon with the sign_doc_from_library
 * string resource.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.ResourceText

class GalleryBottomSheetMenuItem : IBottomSheetMenuItem {
    override val icon: Int = R.drawable.ic_gallery
    override val text: ResourceText = ResourceText(R.string.sign_doc_from_library)
}
