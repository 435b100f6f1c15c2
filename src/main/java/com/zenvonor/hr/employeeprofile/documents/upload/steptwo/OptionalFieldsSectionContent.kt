/*
 * Exposes OptionalFieldsSection at internal visibility by forwarding its six parameters unchanged.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import androidx.compose.runtime.Composable
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent

@Composable
internal fun OptionalFieldsSectionContent(
    title: String,
    isOptional: Boolean,
    onTitleChange: () -> Unit,
    isLocked: Boolean,
    onIsLockedChange: () -> Unit,
    optionalAcceptanceContent: SHRAcceptanceDependantContentContent,
) {
    // The order must match the callee, since the two booleans and the two callbacks could be
    // swapped unnoticed.
    OptionalFieldsSection(
        title,
        isOptional,
        onTitleChange,
        isLocked,
        onIsLockedChange,
        optionalAcceptanceContent
    )
}
