/*
 * Parcelable contract that builds a field's display name from resources and the field's required
 * flag.
 */
package com.zenvonor.hr.employeeprofile.details

import android.content.res.Resources
import android.os.Parcelable

interface IEditableFieldNameProvider : Parcelable {
    fun getDisplayName(resources: Resources, required: Boolean): String
}
