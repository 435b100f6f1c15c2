/*
 * Holds an expense claim and turns it into the pieces of a multipart upload: text parts keyed by
 * form name, file parts for the attachments, and string lists for multi-value custom fields.
 * getPartMapRequest and getCustomField split customFields by type, so each custom field lands in
 * at most one of the two maps, keyed custom_field_ followed by the field's field value.
 */
package com.zenvonor.hr.api.requests

import app.status.EditableField
import com.zenvonor.hr.api.adapter.asStringListOrNull
import com.zenvonor.hr.api.extensions.toMultipart
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.Serializable

/**
 * attachments is transient, so it is left out of the serialized form while the other properties
 * are kept.
 */
data class ExpenseClaimRequest(
  val day: String,
  val amount: String,
  val vat: String?,
  val currency: String,
  val paidWith: String,
  val category: String,
  val comment: String?,
  @Transient var attachments: List<File> = emptyList(),
  var customFields: List<EditableField>?,
) : Serializable {

  private fun getStringRequestTextPart(field: String) =
      field.toRequestBody("text/plain".toMediaType())

  fun getCustomField(): MutableMap<String, List<String>> {
    val customFieldMap: MutableMap<String, List<String>> = mutableMapOf()
    customFields?.forEach { field ->
      field.value?.also { value ->
        if (field.type == "CustomMultiSelectField" || field.type == "CustomTags") {
          // A multi-select or tag value that cannot be read as a string list is dropped instead of
          // sent.
          value.asStringListOrNull()?.also { list ->
            customFieldMap["custom_field_" + field.field] = list
          }
        }
      }
    }
    return customFieldMap
  }

  /**
   * Each file becomes a part named attachment, in list order; a claim with no attachments gives an
   * empty list.
   */
  fun getMultipartAttachment(): List<MultipartBody.Part> = attachments.map {
    it.toMultipart("attachment")
  }

  fun getPartMapRequest(): MutableMap<String, RequestBody> {
    val partMapRequest: MutableMap<String, RequestBody> = mutableMapOf()
    partMapRequest["day"] = getStringRequestTextPart(day)
    partMapRequest["amount"] = getStringRequestTextPart(amount)
    partMapRequest["currency"] = getStringRequestTextPart(currency)
    partMapRequest["paid_with"] = getStringRequestTextPart(paidWith)
    partMapRequest["category"] = getStringRequestTextPart(category)
    // vat and comment are optional: null leaves the key out, but an empty string is still sent.
    vat?.also {
      partMapRequest["vat"] = getStringRequestTextPart(it)
    }
    comment?.also {
      partMapRequest["comment"] = getStringRequestTextPart(it)
    }
    // Multi-select and tag fields are handled by getCustomField; a field left without a value is not sent.
    customFields?.forEach { field ->
      if (field.value?.toString().orEmpty().isNotEmpty() && field.type != "CustomMultiSelectField" && field.type != "CustomTags") {
        // The text sent is the value's toString, so a value of 3.5 is sent as 3.5.
        partMapRequest["custom_field_" + field.field] = getStringRequestTextPart(field.value.toString())
      }
    }
    return partMapRequest
  }
}
