/*
 * Builds the Compose sections of a time-off request form from field configurations.
 * FileAndFieldsSection reads a MandatoryFieldsConfiguration and draws dates, irregular hours,
 * time-off details, details, attachment, replacement and mandatory additional fields, in that
 * order, each only when its entry is enabled. OptionalFieldsSection does the same for an
 * OptionalFieldsConfiguration inside a titled, tinted column, and draws nothing when none of its
 * four entries is enabled. TimeOffTimeSection is the hours row; it holds the one piece of local
 * state, a saveable flag that opens a TimeSelectorDialog and closes it after a pick or a dismiss.
 * Taps, file changes and hour picks go out through the caller's callbacks, so the caller owns the
 * field values and validity shown here.
 */
package app.timeoff.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.timeoff.TimeOffTime
import com.zenvonor.hr.timesheets.submit.listItemCard
import com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog.TimeSelectorModel
import com.zenvonor.hr.ui.text.StringText

import app.compose.IconVariant
import app.compose.ItemVariant
import components.ShowVariantIcon

import app.timeoff.fieldconfig.MandatoryFieldsConfiguration
import app.timeoff.fieldconfig.OptionalFieldsConfiguration

import flexicell.FlexiCell
import app.config2.FlexiCellContent
import app.config2.FlexiCellEvent
import flexicellstyle.flexiCellStyle

import app.ui.compose.ContentRenderer

import theme.getThemeColors

import timeselector.TimeSelectorDialog

/**
 * Draws an icon, a title and a tappable value with an hours unit label. The title and value come
 * from configuration.irregularTimes, not from timeOff; timeOff is read only to seed the picker
 * when it opens.
 */
@Composable
fun TimeOffTimeSection(
    configuration: MandatoryFieldsConfiguration,
    timeOff: TimeOffTime,
    onTimeSelected: (TimeSelectorModel) -> Unit
) {
    // rememberSaveable keeps the open or closed state across recreation, such as a rotation, so an
    // open picker reappears afterwards; it starts closed.
    var showPicker by rememberSaveable { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShowVariantIcon(
            variant = ItemVariant.Time,
            modifier = Modifier.padding(end = 16.dp).size(24.dp),
        )

        Column {
            // The title object resolves itself against the resources of the current composition's
            // context, so it follows the active locale.
            val title: String = configuration.irregularTimes.title.getString(LocalContext.current.resources)
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 8.dp),
                style = LocalTextStyle.current.copy(
                    color = getThemeColors().textPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal
                )
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null data value shows as an empty label, and the label still opens the picker
                // when tapped.
                val dataLabel = configuration.irregularTimes.data ?: ""

                // Tapping the value opens the hours picker
                dataLabel.listItemCard({ showPicker = true }, false, Modifier)
                // The unit label sits after the value in the same vertically centred row, with 16
                // dp between them.
                Text(
                    text = stringResource(R.string.timeoff_creation_hours),
                    modifier = Modifier.padding(start = 16.dp),
                    style = LocalTextStyle.current.copy(
                        color = getThemeColors().textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
    }

    // The dialog is composed outside the Row and only while the flag is true. Both the selection
    // and the dismiss paths clear the flag, so the dialog always closes. On a selection the caller
    // is told before the flag is cleared.
    if (showPicker) {

        // When no hours have been chosen yet, the picker opens on a zero-valued model rather than
        // null.
        val model = timeOff.numberOfHours ?: TimeSelectorModel(0, 0)

        // The bounds limit the picker to at most 99 in the hours column and 59 in the minutes
        // column, so a single request cannot be entered above 99 hours 59 minutes here.
        TimeSelectorDialog(
            hoursMax = 99,
            minutesMax = 59,
            selectedTime = model,
            onTimeSelectedListener = {
                onTimeSelected(it)
                showPicker = false
            },
            onDismissRequest = { showPicker = false }
        )
    }
}

/**
 * Each section is drawn only when enabled, and each except the mandatory additional fields is
 * followed by a ValidationDivider that receives true when that field is invalid. The file
 * callbacks and bottomSheetMenuList are shared by the attachment block and the additional-fields
 * block, while maxFiles and maxAdditionalFiles set their limits separately.
 */
@Composable
fun FileAndFieldsSection(
    modifier: Modifier,
    context: Context,
    maxFiles: Int,
    filesSelected: List<Attachment>,
    onFileSelected: (Attachment) -> Unit,
    onFileRemoved: (Attachment) -> Unit,
    bottomSheetMenuList: List<Attachment>,
    actualTime: TimeOffTime,
    onViewUploadIntentUseCase: ContentRenderer,
    mandatoryFieldsRenderer: ContentRenderer,
    onCurrentSource: (IEditableField) -> Unit,
    onMandatoryAdditionalFieldsCurrentSource: (IEditableField) -> Unit,
    onFileClicked: (Attachment) -> Unit,
    onTimeSelected: (TimeSelectorModel) -> Unit,
    configuration: MandatoryFieldsConfiguration,
    mandatoryAdditionalFilesSelected: List<Attachment>,
    mandatoryAdditionalFieldClick: (IEditableField) -> Unit,
    onRemoveMandatoryAdditionalFile: (Attachment) -> Unit,
    maxAdditionalFiles: Int,
    onMandatoryAdditionalFileSelected: (Attachment) -> Unit,
) {
    // When the dates entry is invalid, its title is drawn in errorText and the invalid flag goes
    // to flexiCellStyle; the value style stays textPrimary either way. A tap is passed on as the
    // entry's own action.
    val timeOffDates = configuration.timeOffDates
    if (timeOffDates.enabled) {
        FlexiCell(
            Modifier.padding(24.dp),
            FlexiCellContent(timeOffDates.title, timeOffDates.textValue, icon = ItemVariant.Dates),
            flexiCellStyle(
                true,
                !timeOffDates.isValid,
                titleStyle = LocalTextStyle.current.copy(
                    color = if (!timeOffDates.isValid) getThemeColors().errorText else getThemeColors().textPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal
                ),
                valueStyle = LocalTextStyle.current.copy(
                    color = getThemeColors().textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 21.sp
                )
            ),
            FlexiCellEvent(timeOffDates.action)
        )
        ValidationDivider(!timeOffDates.isValid)
    }

    val irregularTimes = configuration.irregularTimes
    // TimeOffTimeSection is given the whole configuration and reads irregularTimes from it again,
    // while actualTime only seeds its picker.
    if (irregularTimes.enabled) {
        TimeOffTimeSection(
            configuration = configuration,
            timeOff = actualTime,
            onTimeSelected = onTimeSelected
        )
        ValidationDivider(!irregularTimes.isValid)
    }

    val timeOffDetails = configuration.timeOffDetails
    // Like the dates cell, this shows the entry's textValue and marks an invalid entry with an
    // error-coloured title.
    if (timeOffDetails.enabled) {
        FlexiCell(
            Modifier.padding(24.dp),
            FlexiCellContent(timeOffDetails.title, timeOffDetails.textValue, icon = ItemVariant.Time),
            flexiCellStyle(
                true,
                !timeOffDetails.isValid,
                titleStyle = LocalTextStyle.current.copy(
                    color = if (!timeOffDetails.isValid) getThemeColors().errorText else getThemeColors().textPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal
                ),
                valueStyle = LocalTextStyle.current.copy(
                    color = getThemeColors().textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 21.sp
                )
            ),
            FlexiCellEvent(timeOffDetails.action)
        )
        ValidationDivider(!timeOffDetails.isValid)
    }

    val details = configuration.details
    if (details.enabled) {
        // Details holds a plain string, so it is wrapped in StringText; a null string gives a null
        // value. Its first flexiCellStyle flag is false, unlike the other mandatory cells.
        FlexiCell(
            Modifier.padding(24.dp),
            FlexiCellContent(details.title, details.data?.let { StringText(it) }, icon = ItemVariant.Details),
            flexiCellStyle(
                false,
                !details.isValid,
                titleStyle = LocalTextStyle.current.copy(
                    color = if (!details.isValid) getThemeColors().errorText else getThemeColors().textPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal
                ),
                valueStyle = LocalTextStyle.current.copy(
                    color = getThemeColors().textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 21.sp
                )
            ),
            FlexiCellEvent(details.action)
        )
        ValidationDivider(!details.isValid)
    }

    val attachment = configuration.attachment
    if (attachment.enabled) {

        // A null attachmentLabel becomes an empty label, and the same validity flag drives both
        // isError on the list and the divider below it.
        Attachments(
            label = attachment.attachmentLabel ?: "",
            filesSelected = filesSelected,
            maxFiles = maxFiles,
            onFileRemoved = onFileRemoved,
            bottomSheetMediaList = bottomSheetMenuList,
            onCurrentSource = onCurrentSource,
            onViewUploadIntentUseCase = onViewUploadIntentUseCase,
            context = context,
            onFileSelected = onFileSelected,
            onFileClicked = onFileClicked,
            isError = !attachment.isValid
        )
        ValidationDivider(!attachment.isValid)
    }

    val replacement = configuration.replacement
    if (replacement.enabled) {
        // The replacement string is wrapped in StringText like details, with a null string passed
        // on as a null value.
        FlexiCell(
            Modifier.padding(24.dp),
            FlexiCellContent(replacement.title, replacement.data?.let { StringText(it) }, icon = IconVariant.Replacement),
            flexiCellStyle(
                true,
                !replacement.isValid,
                titleStyle = LocalTextStyle.current.copy(
                    color = if (!replacement.isValid) getThemeColors().errorText else getThemeColors().textPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal
                ),
                valueStyle = LocalTextStyle.current.copy(
                    color = getThemeColors().textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 21.sp
                )
            ),
            FlexiCellEvent(replacement.action)
        )
        ValidationDivider(!replacement.isValid)
    }

    val mandatoryAdditionalFields = configuration.mandatoryAdditionalFields
    // Null options become an empty list, so an enabled block with no options still composes. Taps
    // on attachments inside it reuse onFileClicked, and no divider is drawn after it.
    if (mandatoryAdditionalFields.enabled) {
        AdditionalFields(
            label = null,
            additionalFields = mandatoryAdditionalFields.options ?: emptyList(),
            context = context,
            maxFiles = maxAdditionalFiles,
            selectedFields = mandatoryAdditionalFilesSelected,
            onAdditionalFieldSelected = onMandatoryAdditionalFileSelected,
            onAdditionalFieldRemoved = onRemoveMandatoryAdditionalFile,
            bottomSheetMediaList = bottomSheetMenuList,
            mandatoryFieldsUseCase = mandatoryFieldsRenderer,
            onCurrentSource = onMandatoryAdditionalFieldsCurrentSource,
            onAdditionalFieldItemClick = mandatoryAdditionalFieldClick,
            onAttachmentItemClick = onFileClicked
        )
    }
}

/**
 * Unlike the mandatory section, the details and replacement cells here get no validity styling and
 * end with a plain HorizontalDivider, while the attachment block still reflects its validity.
 */
@Composable
fun OptionalFieldsSection(
    modifier: Modifier,
    context: Context,
    configuration: OptionalFieldsConfiguration,
    maxFiles: Int,
    filesSelected: List<Attachment>,
    onFileSelected: (Attachment) -> Unit,
    onFileRemoved: (Attachment) -> Unit,
    bottomSheetMenuList: List<Attachment>,
    onViewUploadIntentUseCase: ContentRenderer,
    mandatoryFieldsUseCase: ContentRenderer,
    onOptionalAdditionalFieldsCurrentSource: (IEditableField) -> Unit,
    onFileClicked: (Attachment) -> Unit,
    onCurrentSource: (IEditableField) -> Unit,
    optionalAdditionalFilesSelected: List<Attachment>,
    optionalAdditionalFieldClick: (IEditableField) -> Unit,
    onRemoveOptionalAdditionalFile: (Attachment) -> Unit,
    maxAdditionalFiles: Int,
    onOptionalAdditionalFileSelected: (Attachment) -> Unit
) {
    val optionalDetails = configuration.details
    val optionalAttachment = configuration.attachment
    val optionalReplacement = configuration.replacement
    val optionalAdditionalFields = configuration.additionalFields

    // When none of the four optional entries is enabled, the function returns before composing
    // anything, so neither the title nor the tinted background appears.
    if (!optionalDetails.enabled && !optionalAttachment.enabled && !optionalReplacement.enabled && !optionalAdditionalFields.enabled) return

    // The sectionBackground colour and the heading set the optional fields apart from the
    // mandatory ones above.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(getThemeColors().sectionBackground)
    ) {
        Text(
            text = stringResource(R.string.timeoff_optional_sec_title),
            modifier = Modifier.padding(start = 24.dp, top = 16.dp),
            style = LocalTextStyle.current.copy(
                color = getThemeColors().textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        )

        if (optionalDetails.enabled) {
            // No invalid flag is passed here, and the title is always textPrimary, so an optional
            // details entry never shows an error state.
            FlexiCell(
                Modifier.padding(24.dp),
                FlexiCellContent(optionalDetails.title, optionalDetails.data?.let { StringText(it) }, icon = ItemVariant.Details),
                flexiCellStyle(
                    false,
                    titleStyle = LocalTextStyle.current.copy(
                        color = getThemeColors().textPrimary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal
                    ),
                    valueStyle = LocalTextStyle.current.copy(
                        color = getThemeColors().textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 21.sp
                    )
                ),
                FlexiCellEvent(optionalDetails.action)
            )
            HorizontalDivider()
        }

        if (optionalAttachment.enabled) {
            // The attachment block takes its context from the composition rather than from the
            // context parameter, and it is the one optional block drawn with validity-based error
            // styling.
            Attachments(
                label = optionalAttachment.attachmentLabel ?: "",
                filesSelected = filesSelected,
                maxFiles = maxFiles,
                onFileRemoved = onFileRemoved,
                bottomSheetMediaList = bottomSheetMenuList,
                onCurrentSource = onCurrentSource,
                onViewUploadIntentUseCase = onViewUploadIntentUseCase,
                context = LocalContext.current,
                onFileSelected = onFileSelected,
                onFileClicked = onFileClicked,
                isError = !optionalAttachment.isValid
            )
            ValidationDivider(!optionalAttachment.isValid)
        }

        if (optionalReplacement.enabled) {
            // The replacement cell keeps the same true first flag as the mandatory replacement
            // cell, but without any error state.
            FlexiCell(
                Modifier.padding(24.dp),
                FlexiCellContent(optionalReplacement.title, optionalReplacement.data?.let { StringText(it) }, icon = IconVariant.Replacement),
                flexiCellStyle(
                    true,
                    titleStyle = LocalTextStyle.current.copy(
                        color = getThemeColors().textPrimary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal
                    ),
                    valueStyle = LocalTextStyle.current.copy(
                        color = getThemeColors().textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 21.sp
                    )
                ),
                FlexiCellEvent(optionalReplacement.action)
            )
            HorizontalDivider()
        }

        if (optionalAdditionalFields.enabled) {
            // The renderer passed in as mandatoryFieldsUseCase is also used here for optional
            // fields, with null options becoming an empty list.
            AdditionalFields(
                label = null,
                additionalFields = optionalAdditionalFields.options ?: emptyList(),
                context = context,
                maxFiles = maxAdditionalFiles,
                selectedFields = optionalAdditionalFilesSelected,
                onAdditionalFieldSelected = onOptionalAdditionalFileSelected,
                onAdditionalFieldRemoved = onRemoveOptionalAdditionalFile,
                bottomSheetMediaList = bottomSheetMenuList,
                mandatoryFieldsUseCase = mandatoryFieldsUseCase,
                onCurrentSource = onOptionalAdditionalFieldsCurrentSource,
                onAdditionalFieldItemClick = optionalAdditionalFieldClick,
                onAttachmentItemClick = onFileClicked
            )
        }
    }
}

/**
 * Wraps the tapped field in a TimeOffMainToEditDetailAction so that it can be sent on as the
 * action that opens its edit screen.
 */
fun createEditableFieldModel(editableField: IEditableField): TimeOffMainToEditDetailAction =
    TimeOffMainToEditDetailAction(editableField)
