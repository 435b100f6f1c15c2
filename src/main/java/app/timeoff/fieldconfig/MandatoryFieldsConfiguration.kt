/*
 * Groups the required time-off form sections, each a SingleConfigurationField, with the additional
 * fields nested inside mandatoryAdditionalFields. updateFieldValidity changes an
 * AdditionalFieldConfiguration in place instead of making a copy. Because data-class copy is
 * shallow, that change shows through every copy that shares the same list.
 */
package app.timeoff.fieldconfig

import com.zenvonor.hr.employeeprofile.details.IEditableField
import java.util.Objects

data class MandatoryFieldsConfiguration(
    val timeOffDates: SingleConfigurationField,
    val timeOffDetails: SingleConfigurationField,
    val irregularTimes: SingleConfigurationField,
    val attachment: SingleConfigurationField,
    val details: SingleConfigurationField,
    val replacement: SingleConfigurationField,
    val mandatoryAdditionalFields: SingleConfigurationField
) {
    fun updateFieldValidity(field: IEditableField) {
        val f = mandatoryAdditionalFields.additionalFields?.find { field.fieldId == it.field.fieldId }
        // Validity follows whether the edited field has a value; if there is no match or the list
        // is null, nothing changes.
        f?.isValid = field.hasValue()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MandatoryFieldsConfiguration

        if (!timeOffDates.equals(other)) return false
        if (!timeOffDetails.equals(other)) return false
        if (!irregularTimes.equals(other)) return false
        if (!attachment.equals(other)) return false
        if (!details.equals(other)) return false
        if (!replacement.equals(other)) return false
        if (!mandatoryAdditionalFields.equals(other)) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes all seven sections, each through its own hashCode.
        return Objects.hash(
            timeOffDates,
            timeOffDetails,
            irregularTimes,
            attachment,
            details,
            replacement,
            mandatoryAdditionalFields
        )
    }
}
