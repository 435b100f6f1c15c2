/*
 * Composable body that shows one option row for You with no recipient ids. It passes false as the
 * second argument and a callback that ignores the chosen option.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith

import androidx.compose.runtime.Composer

internal object DocumentUploadStepTwoSharedWithLambda3: Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // Nothing changed since the last composition: skip this group
        if (p1 and 11 == 2 && p0.skipping) {
            p0.skipToGroupEnd()
        } else {
            SharedWithOptionSelector(DocumentUploadSharedWithOption.You(ids = emptyList()), false, DocumentUploadStepTwoSharedWithLambda3Option, p0, 0x1b8)
        }
        return
    }
}
