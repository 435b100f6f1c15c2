/*
 * Describes one form section: whether it is enabled and valid, its data and texts, its options,
 * nested additional fields, a callback and its TimeOffDetailsOptions type. isValid,
 * additionalFields and the flags inside each AdditionalFieldConfiguration are mutable, so
 * updateTriggeredFields changes state in place rather than returning a copy.
 */
package app.timeoff.fieldconfig

import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.timeoff.maindetails.fieldconfiguration.TimeOffDetailsOptions
import com.zenvonor.hr.ui.text.IText
import java.util.Objects

data class SingleConfigurationField(
    val enabled: Boolean = false,
    var isValid: Boolean = true,
    val data: String? = null,
    val title: IText,
    val iTextData: IText? = null,
    val id: String? = null,
    val options: List<Any>? = null,
    var additionalFields: List<AdditionalFieldConfiguration>? = null,
    val callback: Function0<Any?>? = null,
    val type: TimeOffDetailsOptions,
) {

    fun updateTriggeredFields(field: IEditableField) {

        // Takes the first additional field whose parentId equals the edited field's id; only that
        // one dependent is updated.
        val triggeredDetails = additionalFields?.map { it.originalObject }?.find {
            it.parentId == field.fieldId
        }

        if (triggeredDetails != null) {
            // The dependent becomes enabled only when its triggeredWhen equals the parent's
            // displayValue; any other value disables it.
            additionalFields?.find { it.field.fieldId == triggeredDetails.id }
                ?.let { it.isEnabled = triggeredDetails.triggeredWhen == (field.displayValue) }
        }

    }

    // title and id are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SingleConfigurationField

        if (enabled != other.enabled) return false
        if (isValid != other.isValid) return false
        if (data != other.data) return false
        if (iTextData != other.iTextData) return false
        if (additionalFields != other.additionalFields) return false
        if (options != other.options) return false
        if (callback != other.callback) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal instances hash alike.
        return Objects.hash(enabled, isValid, data, iTextData, additionalFields, options, callback, type)
    }
}
