/*
 * Hosts the time-off request form as a Compose view and applies results returned by child screens
 * to the view model. Three fragment result listeners handle an edited field, picked calendar dates
 * and a picked time. Each writes into the view model's single-day or multi-day field configuration
 * flows and into requestCopy, the request being built. A SubmitSucceeded event reports
 * TIME_OFF_REQUEST to the parent fragment manager and pops back out of the flow. Navigation is
 * driven by the view model's navigationState, which is collected in Compose and handed to
 * navigateWhenReady each time it changes.
 */
package com.zenvonor.hr.timeoff.maindetails

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.TimeOffRequestType
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.timeoff.TimeOffDate
import com.zenvonor.hr.timeoff.TimeOffTime
import com.zenvonor.hr.timeoff.maindetails.fieldconfiguration.TimeOffDetailsOptions
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.text.StringText
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.ui.settings.formatWithPattern
import com.zenvonor.hr.ui.theme.AppTheme
import app.timeoff.fieldconfig.AdditionalFieldConfiguration
import app.timeoff.fieldconfig.updateAdditionalFields
import app.timeoff.fieldconfig.SingleConfigurationField
import app.timeoff.ui.TimeOffMainDetailsFragmentArgs
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TimeOffMainDetailsFragment : BaseFragmentMigrationToCompose<TimeOffMainDetailsViewModel>() {

    private val args by navArgs<TimeOffMainDetailsFragmentArgs>()

    /**
     * The nav args are passed to Koin as a construction parameter, so the view model can only be
     * created once the fragment's arguments are set.
     */
    override val viewModel: TimeOffMainDetailsViewModel by viewModel { parametersOf(args) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        // Only SubmitSucceeded is acted on; every other event is consumed and dropped.
        viewModel.events.consumeObserve { events ->
            when (events) {
                TimeOffMainDetailsEvents.SubmitSucceeded -> {
                    // The bundle is empty, so a listener on the parent fragment manager learns
                    // only that a request was submitted, not what it contained.
                    parentFragmentManager.setFragmentResult(
                        TIME_OFF_REQUEST,
                        Bundle()
                    )
                    navigateUpToMainFragment()
                }
                else -> {
                    // ignore event
                }
            }
        }

        // From API 33 the typed getParcelable is used, and below that the untyped get with a safe
        // cast. A missing or wrongly typed "EDITABLE_FIELD" value makes the whole block a no-op.
        setFragmentResultListener(
            "EDITABLE_FIELD_REQUEST"
        ) { requestKey, bundle ->
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("EDITABLE_FIELD", IEditableField::class.java)
            } else {
                bundle.get("EDITABLE_FIELD") as? IEditableField?
            })?.let { retrievedItem ->
                val requestCopy = viewModel.requestCopy
                val singleDayFields = viewModel.singleDayFields
                val multiDayFields = viewModel.multiDayFields

                // These searches match by fieldId in the multi-day optional additional fields and
                // in the single-day mandatory additional fields. Their results are used only when
                // the id names none of the fixed fields below.
                val existing = multiDayFields.value.optionalAdditionalFields.additionalFields
                    ?.firstOrNull { it.field.fieldId == retrievedItem.fieldId }
                val singleDayExisting = singleDayFields.value.mandatoryAdditionalFields.additionalFields
                    ?.firstOrNull { it.field.fieldId == retrievedItem.fieldId }
                val isMultiExisting = existing != null
                val isSingleExisting = singleDayExisting != null


                // look up the field in the multi-day configuration; unknown ids give null
                val optionalField: SingleConfigurationField? =
                    try {
                        val config = multiDayFields.value
                        // valueOf throws for any name outside TimeOffDetailsOptions, and the catch
                        // turns that into null. A custom additional-field id therefore yields null
                        // here and falls through to the isSingleExisting and isMultiExisting
                        // checks. Single-day enum values also map to null here through else.
                        when (TimeOffDetailsOptions.valueOf(retrievedItem.fieldId)) {
                            TimeOffDetailsOptions.OPTIONAL_DETAILS -> config.details
                            TimeOffDetailsOptions.OPTIONAL_ATTACHMENTS -> config.attachment
                            TimeOffDetailsOptions.OPTIONAL_REPLACEMENT -> config.replacement
                            TimeOffDetailsOptions.OPTIONAL_ADDITIONAL_FIELDS -> config.optionalAdditionalFields
                            else -> null
                        }
                    } catch (e: Exception) {
                        null
                    }

                val mandatoryField: SingleConfigurationField? =
                    try {
                        val config = singleDayFields.value
                        // This mirrors the multi-day lookup for the non-optional enum values;
                        // OPTIONAL_* ids land in else and give null.
                        when (TimeOffDetailsOptions.valueOf(retrievedItem.fieldId)) {
                            TimeOffDetailsOptions.DETAILS -> config.details
                            TimeOffDetailsOptions.ATTACHMENTS -> config.attachment
                            TimeOffDetailsOptions.REPLACEMENT -> config.replacement
                            TimeOffDetailsOptions.ADDITIONAL_FIELDS -> config.mandatoryAdditionalFields
                            TimeOffDetailsOptions.TIME_OFF_DETAILS -> config.timeOffDetails
                            TimeOffDetailsOptions.IRREGULAR_TIMES -> config.irregularTimes
                            else -> null
                        }
                    } catch (e: Exception) {
                        null
                    }

                // handle single-day fields
                if (mandatoryField != null) {
                    // Only DETAILS and REPLACEMENT change anything. ATTACHMENTS,
                    // ADDITIONAL_FIELDS, TIME_OFF_DETAILS and IRREGULAR_TIMES resolve to a field
                    // here but are ignored, and they skip the later branches because this if
                    // already matched.
                    when (mandatoryField.type) {
                        TimeOffDetailsOptions.DETAILS -> {
                            // A blank display value clears the data and restores the "add details"
                            // prompt. For example, "  " gives data null, title timeoff_add_details
                            // and requestCopy.details null.
                            singleDayFields.updateAndGet {
                                it.copy(
                                    details = mandatoryField.copy(
                                        data = retrievedItem.displayValue.takeIf { it.isNotBlank() },
                                        title = if (retrievedItem.displayValue.isNotBlank()) {
                                            ResourceText(R.string.details)
                                        } else {
                                            ResourceText(R.string.timeoff_add_details)
                                        }
                                    )
                                )
                            }
                            // isValid is set on the object the flow now holds, without emitting a
                            // new value. A disabled field is always valid; an enabled one is valid
                            // only with non-empty data.
                            singleDayFields.value.details.also {
                                it.isValid = if (!it.enabled) true
                                else !it.data.isNullOrEmpty()
                            }

                            requestCopy.details = retrievedItem.displayValue
                                .takeIf { it.isNotBlank() }
                        }
                        TimeOffDetailsOptions.REPLACEMENT -> {
                            val config = singleDayFields.value
                            // The cast assumes a replacement result is always a GenericDropdown;
                            // any other IEditableField type would throw ClassCastException here.
                            val replacement = (retrievedItem as IEditableField.GenericDropdown).value
                            singleDayFields.value =
                                config.copy(
                                    replacement = mandatoryField.copy(
                                        data = replacement?.title,
                                        title = if (replacement != null) {
                                            ResourceText(R.string.replacement_person_label)
                                        } else {
                                            ResourceText(R.string.select_replacement_person_label)
                                        },
                                        id = replacement?.itemId
                                    )
                                )
                            singleDayFields.value.replacement.also {
                                it.isValid = if (!it.enabled) true
                                else !it.data.isNullOrEmpty()
                            }
                            // Clearing the selection stores an empty string in the request, not
                            // null.
                            requestCopy.replacementId = replacement?.itemId ?: ""
                        }
                        else -> {
                            // ignore
                        }
                    }
                // handle additional fields and multi-day fields
                } else if (isSingleExisting) {
                    // The configuration returned by updateAdditionalFields is what gets its
                    // validity updated and is read back below.
                    val updatedConfig = singleDayFields.updateAdditionalFields(retrievedItem)
                    updatedConfig.updateFieldValidity(retrievedItem)
                    // Every non-attachment additional field is re-synced, not only the edited one.
                    // Non-blank values are set in additionalFieldsSimple and blank ones are
                    // removed. If additionalFieldsSimple is null, nothing is recorded. associate
                    // keeps the last entry when two fields share an id.
                    updatedConfig.mandatoryAdditionalFields.additionalFields
                        ?.filter { it.field !is IEditableField.Attachment }
                        ?.associate {
                            it.field.fieldId to it.field.displayValue
                        }
                        ?.forEach { (fieldId, fieldData) ->
                            if (fieldData.isNotBlank()) {
                                requestCopy.additionalFieldsSimple?.set(fieldId, fieldData)
                            } else {
                                requestCopy.additionalFieldsSimple?.remove(fieldId)
                            }
                        }
                } else if (optionalField != null) {
                    // Unlike the single-day branch, these updates set no isValid flags.
                    when (optionalField.type) {
                        TimeOffDetailsOptions.OPTIONAL_DETAILS -> {
                            multiDayFields.value =
                                multiDayFields.value.copy(
                                    details = optionalField.copy(
                                        data = retrievedItem.displayValue.takeIf { it.isNotBlank() },
                                        title = if (retrievedItem.displayValue.isNotBlank()) {
                                            ResourceText(R.string.details)
                                        } else {
                                            ResourceText(R.string.timeoff_add_details)
                                        }
                                    )
                                )
                            requestCopy.details = retrievedItem.displayValue
                                .takeIf { it.isNotBlank() }
                        }
                        TimeOffDetailsOptions.OPTIONAL_REPLACEMENT -> {
                            val config = multiDayFields.value
                            // As above, this cast assumes a GenericDropdown and throws for any
                            // other field type.
                            val replacement = (retrievedItem as IEditableField.GenericDropdown).value
                            multiDayFields.value =
                                config.copy(
                                    replacement = optionalField.copy(
                                        data = replacement?.title,
                                        title = if (replacement != null) {
                                            ResourceText(R.string.replacement_person_label)
                                        } else {
                                            ResourceText(R.string.select_replacement_person_label)
                                        },
                                        id = replacement?.itemId
                                    )
                                )
                            requestCopy.replacementId = replacement?.itemId ?: ""
                        }
                        // ignore attachment type
                        else -> {
                            // ignore
                        }
                    }
                } else if (isMultiExisting) {
                    // Only the entry with the matching id is replaced by a new
                    // AdditionalFieldConfiguration wrapping the retrieved item, and its
                    // originalObject is kept. All other entries pass through unchanged.
                    val newFields = multiDayFields.value.optionalAdditionalFields.additionalFields
                        ?.map {
                            if (it.field.fieldId == retrievedItem.fieldId) {
                                AdditionalFieldConfiguration(retrievedItem, true, true, it.originalObject)
                            } else {
                                it
                            }
                        }
                        ?.toMutableList()
                    multiDayFields.updateAndGet {
                        // The lambda reads multiDayFields.value instead of it, so it relies on no
                        // other update happening between the map above and this call.
                        it.copy(optionalAdditionalFields = multiDayFields.value.optionalAdditionalFields.copy(additionalFields = newFields))
                    }
                    // This is the same full re-sync into additionalFieldsSimple as in the
                    // single-day branch: non-blank values are set and blank ones are removed.
                    multiDayFields.value.optionalAdditionalFields.additionalFields
                        ?.filter { it.field !is IEditableField.Attachment }
                        ?.associate {
                            it.field.fieldId to it.field.displayValue
                        }
                        ?.forEach { (fieldId, fieldData) ->
                            if (fieldData.isNotBlank()) {
                                requestCopy.additionalFieldsSimple?.set(fieldId, fieldData)
                            } else {
                                requestCopy.additionalFieldsSimple?.remove(fieldId)
                            }
                        }
                }

                // This runs after whichever branch matched, even a fixed field or none at all, so
                // both configurations always see the retrieved item.
                singleDayFields.value.mandatoryAdditionalFields.updateTriggeredFields(retrievedItem)
                multiDayFields.value.optionalAdditionalFields.updateTriggeredFields(retrievedItem)

            }
        }

        // This uses the same API-33 split as above; a missing TimeOffDate skips the whole update.
        setFragmentResultListener(
            "TIME_OFF_CALENDAR_REQUEST"
        ) { requestKey, bundle ->
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("TIME_OFF_CALENDAR_DATES", TimeOffDate::class.java)
            } else {
                bundle.get("TIME_OFF_CALENDAR_DATES") as? TimeOffDate
            })?.let { timeOffDate ->
                val endDate = timeOffDate.endDate
                val startDate = timeOffDate.startDate

                val singleDayProperties = viewModel.singleDayFields
                val requestCopy = viewModel.requestCopy

                viewModel.calendarDates.update { timeOffDate }

                // A start with no end means a single day. Anything else, including both dates
                // null, is treated as MULTI. Each case sets only its own date fields, so values
                // left over from the other type stay in requestCopy.
                if (startDate != null && endDate == null) {
                    requestCopy.type = TimeOffRequestType.SINGLE
                    requestCopy.date = startDate
                } else {
                    requestCopy.type = TimeOffRequestType.MULTI
                    requestCopy.dateFrom = startDate
                    requestCopy.dateTo = endDate
                }

                singleDayProperties.updateAndGet {
                    // Both dates give the from_to text filled with two dates in day, short month,
                    // year form. A start alone gives that single date. An end alone, or no dates,
                    // gives EmptyString. A null result from formatWithPattern becomes "".
                    val dateText: IText = when {
                        startDate != null && endDate != null -> {
                            val start = startDate.formatWithPattern(
                                "dd MMM yyyy"
                            ) ?: ""
                            val end = endDate.formatWithPattern(
                                "dd MMM yyyy"
                            ) ?: ""
                            ResourceTextFormatted(
                                R.string.from_to,
                                arrayOf(
                                    start,
                                    end
                                )
                            )
                        }
                        startDate != null && endDate == null -> {
                            StringText(
                                startDate.formatWithPattern(
                                    "dd MMM yyyy"
                                ) ?: ""
                            )
                        }
                        else -> EmptyString
                    }
                    // The title switches between the single-date and the date-range label.
                    // Time-off details are enabled only for one date when isSingleDayRequest also
                    // holds, and irregular times follow hasIrregularHours in the time-off
                    // configuration.
                    val newConfig = singleDayProperties.value.copy(
                        timeOffDates = singleDayProperties.value.timeOffDates.copy(
                            title = if (startDate != null && endDate == null) ResourceText(R.string.time_off_date)
                                    else ResourceText(R.string.time_off_time_dates),
                            iTextData = dateText
                        ),
                        timeOffDetails = singleDayProperties.value.timeOffDetails.copy(
                            enabled = startDate != null && endDate == null && viewModel.isSingleDayRequest()
                        ),
                        irregularTimes = singleDayProperties.value.irregularTimes.copy(
                            enabled = viewModel.timeOffConfiguration.hasIrregularHours
                        )
                    )
                    // dateText is never null, so an enabled date field also passes this check; the
                    // extra date.enabled test cannot change the result.
                    newConfig.timeOffDates.also { date ->
                        date.isValid = if (!date.enabled) true
                                        else date.enabled && date.iTextData != null
                    }
                    newConfig
                }
                // New dates invalidate any chosen time, so the time is reset before updateTotal
                // recalculates; the reverse order would total with a stale time.
                viewModel.updateTimeOffTime(TimeOffTime(null, null, null))
                viewModel.updateTotal()
            }
        }

        setFragmentResultListener(
            "TIME_OFF_TIME_REQUEST"
        ) { requestKey, bundle ->
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Here too, a missing or wrongly typed "TIME_OFF_TIME" value leaves the current
                // time unchanged.
                bundle.getParcelable("TIME_OFF_TIME", TimeOffTime::class.java)
            } else {
                bundle.get("TIME_OFF_TIME") as? TimeOffTime?
            })?.let { time ->
                viewModel.updateTimeOffTime(time)
            }
        }

        return AppTheme.createComposeView(
            this,
            themeProvider
        ) {
            val navigationState = viewModel.navigationState.collectAsState()
            // The effect relaunches on every new navigationState value. navigateWhenReady itself
            // writes a new value with canNavigate false, which relaunches the effect once more,
            // but that run does not navigate.
            LaunchedEffect(navigationState.value) {
                navigateWhenReady(navigationState)
            }
            // The form (TimeOffMainDetailsContent, lowered) as written in TimeOffRequestScreen.
            TimeOffRequestScreen(this@TimeOffMainDetailsFragment)
        }
    }

    override fun setObservers() {
        // Only the error observer is registered here; events and results are wired up in
        // onCreateView.
        consumeErrorObserver()
    }

    /** Back to home (mainFragment), closing the request flow; else back to the time-off list, else up. */
    private fun navigateUpToMainFragment() {
        val navController = findNavController()
        // popBackStack returns false when the destination is not on the back stack, and only then
        // is the next fallback tried.
        if (!navController.popBackStack(R.id.mainFragment, false) &&
            !navController.popBackStack(R.id.timeOffListFragment, false)
        ) {
            navController.navigateUp()
        }
    }

    companion object {
        /** The fragment result key a submitted request is reported under. */
        const val TIME_OFF_REQUEST = "TIME_OFF_REQUEST"
    }

}
