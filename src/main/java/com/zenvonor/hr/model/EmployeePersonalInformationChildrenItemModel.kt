/*
 * Parcelable wrapper, generated by Parcelize, around a nullable list of fields.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeePersonalInformationChildrenItemModel(
    val fields: List<FieldsItemModel>? = null
) : Parcelable
