/*
 * Holds a creator name, a creation date and flags, and draws DocumentCreatedByUserView again with
 * them each time it is called with a Composer.
 */
package com.zenvonor.hr.employeeprofile.documents.details.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class DocumentCreatedByUserViewContent(
    private val createdBy: String,
    private val createdDate: String,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        DocumentCreatedByUserView(createdBy, createdDate, composer, updateChangedFlags(changedFlags or 1))
    }
}
