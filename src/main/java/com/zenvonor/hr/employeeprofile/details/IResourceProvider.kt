/*
 * Parcelable contract that maps a field key and required flag to a string resource id.
 */
package com.zenvonor.hr.employeeprofile.details

import android.os.Parcelable
import androidx.annotation.StringRes

interface IResourceProvider : Parcelable {
    @StringRes
    fun getLabelRes(field: String, required: Boolean): Int
}
