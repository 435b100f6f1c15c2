/*
 * Zero-argument click callback that hands its captured option to onSelect each time it is invoked.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith

import kotlin.jvm.internal.Lambda

internal class DocRadioButtonOnClick(
    val onSelect: (DocumentUploadSharedWithOption) -> Unit,
    val option: DocumentUploadSharedWithOption
): Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onSelect(option)
    }
}
