/*
 * Bottom sheet menu entry pairing the take-a-photo string with a camera icon.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.ResourceText

class CameraBottomSheetMenuItem : IBottomSheetMenuItem {
    override val text = ResourceText(R.string.sign_doc_take_a_photo)
    override val icon = R.drawable.ic_camera
}
