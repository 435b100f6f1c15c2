/*
 * Turns an item-selection callback into a parameterless handler that always passes DOCUMENTS.
 */
package com.zenvonor.hr.employeeprofile.ui

import com.zenvonor.hr.employeeprofile.MyAccountItems

internal class DocumentsSelected(
    val onItemSelected: (MyAccountItems) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onItemSelected.invoke(MyAccountItems.DOCUMENTS)
    }
}
