/*
 * Parcelable wrapper of a nullable FieldsItemModel list for emergency contacts.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeeEmergencyContactsFieldsModel(
    val fields: List<FieldsItemModel>? = null
) : Parcelable
