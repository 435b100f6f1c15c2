/*
 * Holds one custom field on the form for adding an expense, as parsed from JSON. It also turns the
 * loosely typed options into lists the UI can use: plain strings for choices, or employee records
 * for employee pickers.
 */
package com.zenvonor.hr.model

import androidx.annotation.Keep
import com.zenvonor.hr.api.adapter.FlexiValue
import java.util.stream.Collectors
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ExpenseCustomFieldAddModel(
    val label: String? = null,
    val key: String? = null,
    val type: String? = null,
    val required: Boolean? = null,
    val options: List<Any?>? = null,
    val value: FlexiValue? = null,
    val description: String? = null
) {

    val optionList: List<String>
        get() {
            // Each option is turned into text with toString, so a null option becomes the string
            // "null".
            val finalOptionList = mutableListOf<String>()
            options?.forEach { json ->
                finalOptionList.add(json.toString())
            }
            return finalOptionList
        }

    // Each option of an employee field is a map describing one employee.
    val employeeList: List<CustomEmployeeDetailModel>
        get() {
            // Every option must be a map, or the cast throws. A missing "id" becomes the text
            // "null", while a missing name, image or position stays null.
            return (options ?: emptyList()).stream().map {
                val finalData: Map<String, Any> = it as Map<String, Any>
                CustomEmployeeDetailModel(
                    id = finalData["id"].toString(),
                    full_name = finalData["full_name"] as String?,
                    image = finalData["image"] as String?,
                    position = finalData["position"] as String?
                )
            }.collect(Collectors.toList())
        }

    fun hasOptions(): Boolean {
        // Only dropdowns need options; for example, a "Text" field with null options gives true,
        // but a "CustomDropdownField" with an empty list gives false.
        return type != "CustomDropdownField" || (!options.isNullOrEmpty())
    }
}
