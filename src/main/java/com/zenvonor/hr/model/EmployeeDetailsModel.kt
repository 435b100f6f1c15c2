/*
 * Helpers that toggle one field's editability, test whether a field is filled, and serialize
 * fields to UTF-8 JSON request bodies with Moshi.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.adapter.FieldsItemModelAdapter
import com.zenvonor.hr.api.adapter.IEditableFieldAdapter
import com.zenvonor.hr.api.adapter.hasValue
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.employeeprofile.EditableField
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Only the field whose name matches is copied with the new edit flag; all others are returned
 * unchanged.
 */
fun FieldsItemModel.changeEditability(isEditable: Boolean, fieldName: String) =
    if (this.field == fieldName) copy(edit = isEditable) else this

/**
 * The options are given to IEditableFieldAdapter, and the list is wrapped in Wrapper before
 * serializing.
 */
fun editableFieldsToJson(
    editableFields: List<IEditableField>,
    options: IOptionsModel
): RequestBody {
    val contentType = "application/json; charset=UTF-8".toMediaType()
    return Moshi.Builder()
        .add(IEditableFieldAdapter(options))
        .build().adapter(Wrapper::class.java).toJson(Wrapper(editableFields)).toRequestBody(
            contentType
        )
}

/**
 * A field counts as filled when its value has a value or it has a non-empty valueKey.
 */
fun FieldsItemModel.hasValue() = this.value.hasValue() || valueKey.isNullOrEmpty().not()

/**
 * A parameterized List type lets Moshi adapt the whole list despite generic erasure.
 */
fun fieldsItemModelsToJson(employeeDetails: List<EditableField>): RequestBody {
    val contentType = "application/json; charset=UTF-8".toMediaType()
    return Moshi.Builder()
        .add(FieldsItemModelAdapter())
        .build()
        .adapter<List<EditableField>>(
            Types.newParameterizedType(List::class.java, EditableField::class.java)
        )
        .toJson(employeeDetails).toRequestBody(contentType)
}
