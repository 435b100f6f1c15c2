/*
 * Composes SharedWithSection with the same inputs as DocumentUploadStepTwoUILambda5, except that
 * the option is None with an empty list. Only that one argument tells the two apart.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import androidx.compose.runtime.Composer
import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import kotlin.jvm.internal.Lambda

internal object DocumentUploadStepTwoUILambda6 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composable = p1
        val changed = p2
        if ((changed and 0b1011) == 0b0010 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            // The more-info flag stays true even though the option is None. SharedWithSection
            // therefore receives that pairing as well.
            SharedWithSection(
                showSharedWith = true,
                showSharedWithMoreInfo = true,
                documentSharedWithOptionItem = DocumentUploadSharedWithOption.None(emptyList()),
                updateExpandSharedWithOption = {},
                expandSharedWithOption = false,
                sharedWithOfficeEmployees = emptyList(),
                updateSearchOfficeEmployees = {},
                updateSelectedSharedWith = emptyList(),
                composer = composable,
                changed = 14380598
            )
        }
    }
}
