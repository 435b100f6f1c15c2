/*
 * Compose content lambda that rebuilds DocumentUploadStepTwoSharedWithContent from captured
 * arguments, ignoring its own flags and passing changed with the lowest bit set through k_2.M. The
 * callbacks are rewired by name: onSelect is passed as onClick and onDeselect as onSelect, so
 * renaming parameters must keep this mapping.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith

import W.k_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class SharedWithContentWrapper(
    val options: List<DocumentUploadSharedWithOption>,
    val selectedOption: DocumentUploadSharedWithOption,
    val onAddPerson: Function0<Unit>,
    val onSelect: Function1<DocumentUploadSharedWithOption, Unit>,
    val onDeselect: Function1<DocumentUploadSharedWithOption, Unit>,
    val changed: Int
): Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        DocumentUploadStepTwoSharedWithContent(
            composer = composer,
            changed = k_2.M(changed or 1),
            options = options,
            selectedOption = selectedOption,
            onAddPerson = onAddPerson,
            onClick = onSelect,
            onSelect = onDeselect
        )
    }
}
