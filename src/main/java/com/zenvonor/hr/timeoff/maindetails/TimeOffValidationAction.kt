/*
 * Validates the single-day form when invoked, sets a validity flag on each field state, publishes
 * the result and starts submission when every check passes. It copies the current fields, changes
 * the field objects in place and then reassigns singleDayFields so that observers get the new
 * value. A disabled field always counts as valid, and an enabled one needs data. When all flags
 * are true it sets isLoading and launches makeRequest in the view model scope, and makeRequest
 * clears isLoading when it finishes.
 */
package com.zenvonor.hr.timeoff.maindetails

import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.State
import app.timeoff.fieldconfig.AdditionalFieldConfiguration
import app.timeoff.fieldconfig.MandatoryFieldsConfiguration
import kotlinx.coroutines.launch

internal class TimeOffValidationAction(
    private val fragment: TimeOffMainDetailsFragment,
    private val state: State<MandatoryFieldsConfiguration>
) : () -> Unit {
    override fun invoke() {
        val singleDayFields = fragment.viewModel.singleDayFields
        // Shallow copy: the field states are shared and updated in place before being published.
        val fields = singleDayFields.value.copy()

        val mandatoryAdditionalFields = fields.mandatoryAdditionalFields
        // Reset to true first, so a null item list leaves the group valid.
        mandatoryAdditionalFields.isValid = true
        val items = mandatoryAdditionalFields.additionalFields
        if (items != null) {
            // Every item is flagged by whether its field has a value, optional items included; the
            // group check below ignores empty optional items.
            val validated = items.map { it.copy(isValid = it.field.hasValue()) } as MutableList<AdditionalFieldConfiguration>
            mandatoryAdditionalFields.additionalFields = validated
            // True only if each mandatory item has a value; for example, one empty mandatory item
            // makes it false, while an empty optional item does not.
            mandatoryAdditionalFields.isValid = validated.all { it.isValid && it.originalObject.mandatory || !it.originalObject.mandatory }
        }

        val irregularTimes = fields.irregularTimes
        // Passes when disabled; when enabled it needs non-empty data.
        irregularTimes.isValid = !irregularTimes.enabled || irregularTimes.enabled && !irregularTimes.data.isNullOrEmpty()

        val timeOffDates = fields.timeOffDates
        timeOffDates.isValid = !timeOffDates.enabled || timeOffDates.enabled && timeOffDates.iTextData != null

        val timeOffDetails = fields.timeOffDetails
        timeOffDetails.isValid = !timeOffDetails.enabled || timeOffDetails.enabled && timeOffDetails.iTextData != null

        val attachment = fields.attachment
        attachment.isValid = !attachment.enabled || attachment.enabled && !attachment.data.isNullOrEmpty()

        val details = fields.details
        details.isValid = !details.enabled || details.enabled && !details.data.isNullOrEmpty()

        val replacement = fields.replacement
        replacement.isValid = !replacement.enabled || replacement.enabled && !replacement.data.isNullOrEmpty()

        // The outer value is new while the inner states are the same objects, so the assignment
        // publishes the changes made above.
        singleDayFields.value = fields

        if (state.value.run {
                timeOffDates.isValid
                        && timeOffDetails.isValid
                        && irregularTimes.isValid
                        && attachment.isValid
                        && mandatoryAdditionalFields.isValid
                        && details.isValid
                        && replacement.isValid
            }
        ) {
            val viewModel = fragment.viewModel
            // Set before launch so loading shows at once.
            viewModel.isLoading.value = true
            viewModel.viewModelScope.launch {
                viewModel.makeRequest()
            }
        }
    }
}
