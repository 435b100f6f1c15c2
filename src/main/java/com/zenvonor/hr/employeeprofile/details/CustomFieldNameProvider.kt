/*
 * Supplies a fixed, parcelable field label: the display name is always the stored text, whatever
 * resources or value state are passed.
 */
package com.zenvonor.hr.employeeprofile.details

import android.content.res.Resources
import android.os.Parcelable
import com.zenvonor.hr.core.IEditableFieldNameProvider
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomFieldNameProvider(val text: String) : IEditableFieldNameProvider, Parcelable {
    override fun getDisplayName(resources: Resources?, hasValue: Boolean): String = text
}
