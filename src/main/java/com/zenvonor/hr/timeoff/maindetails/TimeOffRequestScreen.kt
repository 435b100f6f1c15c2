/*
 * Draws the time-off request form as one scrolling column of tappable field rows, reading the view
 * model's field, total and footer flows and its loading LiveData. A tap only runs a
 * StateUpdateTask with a code, so the view model keeps all field state and the screen redraws when
 * the flows emit. FieldRow and AdditionalFields skip disabled fields, and the send button passes
 * the live mandatory State to TimeOffValidationAction.
 */
package com.zenvonor.hr.timeoff.maindetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController
import app.timeoff.fieldconfig.SingleConfigurationField
import app.timeoff.ui.StateUpdateTask
import app.utils.ComposeUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import scaffold.AppScaffold

/**
 * The request details screen, written from the fragment and its lowered content
 * (TimeOffMainDetailsContent): the mandatory fields (dates, part of day, hours, attachment,
 * details, replacement, additional fields), the optional ones, the requested total, the balance
 * footer and the send button. Taps open the field's step through the view model's handlers
 * (StateUpdateTask: 3 calendar, 4 part of day, 5/6 mandatory details/replacement, 1/2 optional
 * details/replacement); sending validates the mandatory fields first (TimeOffValidationAction).
 */
@Composable
fun TimeOffRequestScreen(fragment: TimeOffMainDetailsFragment) {
    val viewModel = fragment.viewModel
    // Kept as a State object, not a delegate, because the send button passes it to
    // TimeOffValidationAction, which can then read its value at the moment of sending; `mandatory`
    // is only this composition's snapshot.
    val mandatoryState = viewModel.singleDayFields.collectAsState()
    val mandatory = mandatoryState.value
    val optional by viewModel.multiDayFields.collectAsState()
    val total by viewModel.totalState.collectAsState()
    val footer by viewModel.footerState.collectAsState()
    // Starts as false until the LiveData emits, so the button is not shown as loading on the first
    // frame.
    val isLoading by viewModel.isLoading.observeAsState(false)
    val resources = LocalContext.current.resources

    AppScaffold(
        title = { Text(stringResource(R.string.request_time_off), fontSize = 18.sp, fontWeight = FontWeight.SemiBold) },
        onNavigationIconClick = { fragment.findNavController().popBackStack() },
    ) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            FieldRow(mandatory.timeOffDates) { StateUpdateTask(viewModel, 3).invoke() }
            FieldRow(mandatory.timeOffDetails) { StateUpdateTask(viewModel, 4).invoke() }
            // Uses the same code 4 as the time-off details row, so both rows open the part-of-day
            // step.
            FieldRow(mandatory.irregularTimes) { StateUpdateTask(viewModel, 4).invoke() }
            FieldRow(mandatory.attachment) { }
            FieldRow(mandatory.details) { StateUpdateTask(viewModel, 5).invoke() }
            FieldRow(mandatory.replacement) { StateUpdateTask(viewModel, 6).invoke() }
            AdditionalFields(mandatory.mandatoryAdditionalFields)

            // The optional title and its rows appear only when at least one optional group is
            // enabled; each FieldRow and AdditionalFields call still checks its own flag, so
            // disabled groups stay hidden within the section.
            if (optional.details.enabled || optional.attachment.enabled || optional.replacement.enabled ||
                optional.optionalAdditionalFields.enabled
            ) {
                Text(
                    text = stringResource(R.string.timeoff_optional_sec_title),
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, bottom = 8.dp),
                    color = ComposeUtils.getThemeColors().secondaryText,
                    fontSize = 13.sp,
                )
                FieldRow(optional.details) { StateUpdateTask(viewModel, 1).invoke() }
                FieldRow(optional.attachment) { }
                FieldRow(optional.replacement) { StateUpdateTask(viewModel, 2).invoke() }
                AdditionalFields(optional.optionalAdditionalFields)
            }

            Text(
                text = total.resolve(resources),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                fontWeight = FontWeight.SemiBold,
            )
            // The footer is resolved once here so that the emptiness check and the Text use the
            // same string; an empty footer adds no padded gap.
            val footerText = footer.resolve(resources)
            if (footerText.isNotEmpty()) {
                Text(
                    text = footerText,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = ComposeUtils.getThemeColors().secondaryText,
                    fontSize = 13.sp,
                )
            }
            // `isLoading == true` treats a null LiveData value as not loading.
            PrimaryButton(
                modifier = Modifier.padding(16.dp),
                textRes = R.string.timeoff_send_request,
                isLoading = isLoading == true,
                onClick = { TimeOffValidationAction(fragment, mandatoryState).invoke() },
            )
        }
    }
    // Composed after the scaffold, outside its content column, so messages do not scroll with the
    // form.
    fragment.MessageContent()
}

/**
 * One field of the form: its title, then its value (the chosen text or the stored data); a field
 * that failed validation shows its title in the error colour. Disabled fields are not shown.
 */
@Composable
private fun FieldRow(field: SingleConfigurationField, onClick: () -> Unit) {
    // Returning before the divider means a disabled field leaves no line and no gap behind.
    if (!field.enabled) return
    val resources = LocalContext.current.resources
    Column(
        Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(
            text = field.title.resolve(resources),
            color = if (field.isValid) ComposeUtils.getThemeColors().primaryText else ComposeUtils.getThemeColors().error,
            fontSize = 15.sp,
        )
        // The resolved iTextData wins; the raw data is used only when iTextData is null. For
        // example, with iTextData null and data "2", the row shows "2". A null or empty result
        // shows the title alone.
        val value = field.iTextData?.resolve(resources) ?: field.data
        if (!value.isNullOrEmpty()) {
            Text(value, color = ComposeUtils.getThemeColors().secondaryText, fontSize = 13.sp)
        }
    }
    // The divider sits outside the clickable Column, so it follows every shown row but is not part
    // of the tap area.
    HorizontalDivider()
}

/** The policy's additional fields of a group: each field's name and current value. */
@Composable
private fun AdditionalFields(group: SingleConfigurationField) {
    if (!group.enabled) return
    val resources = LocalContext.current.resources
    // A null list draws nothing, and items whose isEnabled is false are skipped one by one even
    // inside an enabled group.
    group.additionalFields.orEmpty().filter { it.isEnabled }.forEach { item ->
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(
                text = item.field.fieldName.getDisplayName(resources, item.originalObject.mandatory) ?: "",
                color = if (item.isValid) ComposeUtils.getThemeColors().primaryText else ComposeUtils.getThemeColors().error,
                fontSize = 15.sp,
            )
            // An empty display value leaves only the name, as FieldRow does for an empty value.
            if (item.field.displayValue.isNotEmpty()) {
                Text(item.field.displayValue, color = ComposeUtils.getThemeColors().secondaryText, fontSize = 13.sp)
            }
        }
        // One divider is drawn per shown item, inside the loop, not one for the whole group.
        HorizontalDivider()
    }
}
