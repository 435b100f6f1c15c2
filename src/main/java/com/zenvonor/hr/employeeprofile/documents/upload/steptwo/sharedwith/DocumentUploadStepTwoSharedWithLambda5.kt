/*
 * Composable body that renders the full option list with four entries: You, Everyone, a named
 * SpecificPerson and an empty MultiplePeople. You is passed as the selection, and None is left out
 * of the options. Every callback handed over is a no-op object, so refreshing, checking or
 * choosing an option changes nothing.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith

import androidx.compose.runtime.Composer
import com.zenvonor.hr.ui.text.StringText

internal object DocumentUploadStepTwoSharedWithLambda5: Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // Nothing changed since the last composition: skip this group
        if (p1 and 11 == 2 && p0.skipping) {
            p0.skipToGroupEnd()
        } else {
            SharedWithOptionSelectorList(
                options = listOf(DocumentUploadSharedWithOption.You(ids = emptyList()), DocumentUploadSharedWithOption.Everyone(ids = emptyList()), DocumentUploadSharedWithOption.SpecificPerson(selectedPersonName = StringText("Jhon Snow"), ids = emptyList()), DocumentUploadSharedWithOption.MultiplePeople(fixedPerson = null, selectedPersonIdList = emptyList(), ids = emptyList())),
                selected = DocumentUploadSharedWithOption.You(ids = emptyList()),
                onRefresh = DocumentUploadStepTwoSharedWithLambda5Callback,
                canSelect = DocumentUploadStepTwoSharedWithLambda5Option,
                onSelection = DocumentUploadStepTwoSharedWithLambda5Selection,
                composer = p0,
                changed1 = 28104
            )
        }
        return
    }
}
