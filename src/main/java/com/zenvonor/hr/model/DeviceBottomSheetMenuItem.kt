/*
 * Supplies the gallery icon and select-photo label for a bottom-sheet menu entry.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.ResourceText

class DeviceBottomSheetMenuItem : IBottomSheetMenuItem {
    override val icon: Int = R.drawable.ic_gallery
    override val text: ResourceText = ResourceText(R.string.select_photo)
}
