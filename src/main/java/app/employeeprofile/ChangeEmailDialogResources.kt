/*
 * Groups four display texts and a confirm callback that receives a String, for one dialog.
 */
package app.employeeprofile

import com.zenvonor.hr.ui.text.IText

data class ChangeEmailDialogResources(
        val title: IText,
        val content: IText,
        val confirmText: IText,
        val dismissText: IText,
        val confirmAction: (String) -> Unit
)
