/*
 * Wraps a menu-item callback in its own function type and passes each selected item through to it
 * unchanged.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import com.zenvonor.hr.model.IBottomSheetMenuItem

internal class BottomSheetItemCallback(
        private val onItemSelected: (IBottomSheetMenuItem) -> Unit
) : (IBottomSheetMenuItem) -> Unit {
    override fun invoke(item: IBottomSheetMenuItem) {
        onItemSelected(item)
    }
}
