/*
 * Compose content lambda that redraws one DocRadioButton from the stored option, selected flag and
 * onSelect; the incoming flags are ignored and k_2.M gets the saved changed with its lowest bit
 * set, e.g. 8 becomes 9.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith

import W.k_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class DocRadioButtonContent(
    val option: DocumentUploadSharedWithOption,
    val selected: Boolean,
    val onSelect: (DocumentUploadSharedWithOption) -> Unit,
    val changed: Int
): Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        DocRadioButton(
            option = option,
            selected = selected,
            onSelect = onSelect,
            composer = composer,
            changed = k_2.M(changed or 1)
        )
    }
}
