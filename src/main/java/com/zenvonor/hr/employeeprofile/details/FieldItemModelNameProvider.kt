/*
 * Resolves a field's display name by asking the resource provider for a string id, from the field
 * id and the alternate flag, then reading that string from the given Resources.
 */
package com.zenvonor.hr.employeeprofile.details

import android.content.res.Resources
import com.zenvonor.hr.core.IEditableFieldNameProvider
import com.zenvonor.hr.core.IResourceProvider
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldItemModelNameProvider(
    private val resourceProvider: IResourceProvider,
    private val fieldId: String,
) : IEditableFieldNameProvider {
    override fun getDisplayName(resources: Resources?, alternate: Boolean): String? {
        val resourceId = resourceProvider.getResourceId(fieldId, alternate)
        // An unknown id gives an empty string, but null Resources gives null.
        return try {
            resources?.getString(resourceId)
        } catch (e: Resources.NotFoundException) {
            ""
        }
    }
}
