/*
 * Composable body that renders the share-with section heading from the doc_create_share_with
 * string, unless the composer lets it skip the unchanged group.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith

import androidx.compose.runtime.Composer
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.ComposeComponents

internal object DocumentUploadStepTwoSharedWithLambda1: Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // Nothing changed since the last composition: skip this group
        if (p1 and 11 == 2 && p0.skipping) {
            p0.skipToGroupEnd()
        } else {
            ComposeComponents.sectionTitle(R.string.doc_create_share_with, null, p0, 0, 2)
        }
        return
    }
}
