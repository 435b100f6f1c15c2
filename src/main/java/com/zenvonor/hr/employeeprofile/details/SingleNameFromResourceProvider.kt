/*
 * Returns the display name from one fixed string resource and ignores the alternate flag. Null
 * Resources gives null.
 */
package com.zenvonor.hr.employeeprofile.details

import android.content.res.Resources
import androidx.annotation.StringRes
import com.zenvonor.hr.core.IEditableFieldNameProvider
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleNameFromResourceProvider(@StringRes val resource: Int) : IEditableFieldNameProvider {
    override fun getDisplayName(resources: Resources?, alternate: Boolean): String? {
        return resources?.getString(resource)
    }
}
