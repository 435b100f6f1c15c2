/*
 * Composes the same SharedWithSection call as DocumentUploadStepTwoUILambda5, with the You option,
 * a collapsed list and no employees, but places it inside a Column with the bare Modifier. The
 * section therefore sits in a vertical layout parent rather than directly under the caller.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import kotlin.jvm.internal.Lambda

internal object DocumentUploadStepTwoUILambda7 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composable = p1
        val changed = p2
        if ((changed and 0b1011) == 0b0010 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            // The Column adds no padding, size or other modifier of its own. Its only visible
            // effect is the vertical arrangement it applies to the section.
            Column(content = {
                SharedWithSection(
                    showSharedWith = true,
                    showSharedWithMoreInfo = true,
                    documentSharedWithOptionItem = DocumentUploadSharedWithOption.You(emptyList()),
                    updateExpandSharedWithOption = {},
                    expandSharedWithOption = false,
                    sharedWithOfficeEmployees = emptyList(),
                    updateSearchOfficeEmployees = {},
                    updateSelectedSharedWith = emptyList(),
                    composer = composable,
                    changed = 14380598
                )
            }, modifier = Modifier)
        }
    }
}
