/*
 * Updates one section of the MandatoryFieldsConfiguration held in a MutableStateFlow, each time by
 * copying the outer object and a single nested SingleConfigurationField. Because update may rerun
 * its lambda when the value changed in the meantime, each lambda builds everything from its own
 * argument.
 */
package app.timeoff.fieldconfig

import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.ui.text.IText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

fun MutableStateFlow<MandatoryFieldsConfiguration>.updateReplacementText(text: IText) {

    update { the ->
        the.copy(
            timeOffDetails = the.timeOffDetails.copy(iTextData = text)
        )
    }
}

fun MutableStateFlow<MandatoryFieldsConfiguration>.updateIrregularTimesId(id: String) {

    update { the ->
        the.copy(
            irregularTimes = the.irregularTimes.copy(data = id)
        )
    }
}

fun MutableStateFlow<MandatoryFieldsConfiguration>.updateDetailsId(id: String): MandatoryFieldsConfiguration {

    // The id is written into the attachment section's data.
    update { the ->
        the.copy(
            attachment = the.attachment.copy(data = id)
        )
    }
    // Reads value after the update, so it may already include a later concurrent change.
    return value
}

fun MutableStateFlow<MandatoryFieldsConfiguration>.updateAdditionalFields(field: IEditableField): MandatoryFieldsConfiguration {

    update { the ->
        // Built from the state being updated, on every attempt
        val additionalFields = the.mandatoryAdditionalFields.additionalFields?.map {
            // Only the entry with the same fieldId is replaced, marked valid and enabled while
            // keeping its originalObject; other entries are kept as they are, and a null list
            // stays null.
            if (it.field.fieldId == field.fieldId) {
                AdditionalFieldConfiguration(
                    field = field,
                    isValid = true,
                    isEnabled = true,
                    originalObject = it.originalObject
                )
            } else it
        }?.toMutableList()

        the.copy(
            mandatoryAdditionalFields = the.mandatoryAdditionalFields.copy(
                additionalFields = additionalFields
            )
        )
    }
    return value
}
