/*
 * Holds one custom expense field as decoded from JSON by a Moshi-generated adapter, marked @Keep
 * so code shrinking does not remove it. map() copies all seven properties, unchanged, into an
 * ExpenseCustomFieldAddModel.
 */
package com.zenvonor.hr.api.responses

import androidx.annotation.Keep
import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.model.ExpenseCustomFieldAddModel
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ExpenseCustomFieldAddEntity(
  val label: String,
  val key: String,
  val type: String,
  val required: Boolean,
  val options: List<Any?>? = null,
  val value: FlexiValue? = null,
  val description: String? = null
): MappedResponse<ExpenseCustomFieldAddModel> {
  override fun map(): ExpenseCustomFieldAddModel {
    return ExpenseCustomFieldAddModel(
        label = label,
        key = key,
        type = type,
        required = required,
        options = options,
        value = value,
        description = description
    )
  }
}
