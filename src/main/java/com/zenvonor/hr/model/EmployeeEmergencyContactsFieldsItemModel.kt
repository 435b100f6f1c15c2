/*
 * Parcelable emergency contact field with a name, type, value, value key and edit flag, all
 * nullable.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeeEmergencyContactsFieldsItemModel(
    val valueKey: String? = null,
    val field: String? = null,
    val edit: Boolean? = null,
    val type: String? = null,
    val value: String? = null
) : Parcelable
