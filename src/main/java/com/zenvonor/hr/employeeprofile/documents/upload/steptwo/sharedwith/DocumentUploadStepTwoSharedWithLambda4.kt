/*
 * Composable body that shows one option row for MultiplePeople with no fixed person, no picked
 * people and no ids. It passes false as the second argument and a callback that ignores the chosen
 * option.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith

import androidx.compose.runtime.Composer

internal object DocumentUploadStepTwoSharedWithLambda4: Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // Nothing changed since the last composition: skip this group
        if (p1 and 11 == 2 && p0.skipping) {
            p0.skipToGroupEnd()
        } else {
            SharedWithOptionSelector(DocumentUploadSharedWithOption.MultiplePeople(fixedPerson = null, selectedPersonIdList = emptyList(), ids = emptyList()), false, DocumentUploadStepTwoSharedWithLambda4Option, p0, 0x1b8)
        }
        return
    }
}
