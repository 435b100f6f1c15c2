/*
 * Formats one fixed string resource with the stored integer arguments, spread as varargs, and
 * ignores the alternate flag. Null Resources gives null.
 */
package com.zenvonor.hr.employeeprofile.details

import android.content.res.Resources
import androidx.annotation.StringRes
import com.zenvonor.hr.core.IEditableFieldNameProvider
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleNameFromResourcesFormattedProvider(
    @StringRes val resource: Int,
    val args: Array<Int>,
) : IEditableFieldNameProvider {
    override fun getDisplayName(resources: Resources?, alternate: Boolean): String? {
        return resources?.getString(resource, *args)
    }
}
