/*
 * Composes SharedWithYouSection inside a Column that has the bare Modifier. It passes the You
 * option, the more-info hint, a collapsed list, no employees and empty callbacks.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import kotlin.jvm.internal.Lambda

internal object DocumentUploadStepTwoUILambda9 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composable = p1
        val changed = p2
        if ((changed and 0b1011) == 0b0010 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            // The argument list, including changed = 14380598, matches the SharedWithSection call
            // in DocumentUploadStepTwoUILambda7 word for word. Any difference in what is drawn
            // comes from the two section functions themselves.
            Column(content = {
                SharedWithYouSection(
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
