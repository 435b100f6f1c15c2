/*
 * Renders the editable extra fields of a time-off request, and the request screen around them,
 * with Jetpack Compose. AdditionalFieldsList walks a list of field configurations, skips disabled
 * ones and hands each text, dropdown, tag or attachment field to its own composable. It passes
 * along each configuration's validity, so invalid fields get error-colored labels and dividers
 * through ProgressIndicator. Attachment fields go through AttachmentsSectionRecompose, which keeps
 * a saveable flag for the source menu and reports the chosen source upward through
 * onCurrentSource. Once the caller feeds that source back as contentRenderer, it runs the file
 * pick and clears the source again. TimeOffRequestRenderer2 shows a loading bar while its flag is
 * set, and otherwise a bottom-sheet scaffold with the summary header and the full form.
 */
package app.timeoff.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import attachments.AttachmentsSection
import bottomsheet.BottomSheetMenu
import cellstyle.flexiCellStyle
import celltype.FlexiCellType
import cellview.FlexiCell
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.timeoff.BCEAConfiguration
import com.zenvonor.hr.timeoff.TimeOffTime
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.StringText
import designsystem.FileSourceHandler
import designsystem.themeColors
import app.timeoff.fieldconfig.AdditionalFieldConfiguration
import app.timeoff.fieldconfig.MandatoryFieldsConfiguration
import app.timeoff.fieldconfig.OptionalFieldsConfiguration
import app.ui.compose.ContentRenderer
import app.config2.FlexiCellContent
import app.config2.FlexiCellEvent
import loading.LoadingView
import scaffold.BottomSheetScaffold

/**
 * Draws a labelled text cell. Here allowEdit carries the field's validity: when it is false, the
 * label turns to the error color and the divider below turns red. A tap hands the whole field
 * object to additionalActionClick, so the receiver has to check the type of the Any? it gets.
 */
@Composable
fun TextField(
    modifier : Modifier = Modifier,
    item : IEditableField.Text,
    allowEdit : Boolean,
    additionalActionClick: (Any?) -> Unit,
) {
    // An empty string becomes a null value slot, so the cell shows only its label instead of a
    // blank second line.
    val value = item.text
    FlexiCell(
        modifier = modifier.padding(24.dp),
        content = FlexiCellContent(
            StringText(item.nameProvider.getDisplayName(LocalContext.current.resources, true)),
            if (value.isNotEmpty()) StringText(value) else null,
            type = FlexiCellType.TEXT
        ),
        style = flexiCellStyle(
            false,
            !allowEdit,
            LocalTextStyle.current.copy(
                color = if (!allowEdit) themeColors().error else themeColors().textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            ),
            LocalTextStyle.current.copy(
                color = themeColors().textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 21.sp
            )
        ),
        event = FlexiCellEvent { additionalActionClick(item) }
    )
    // The flag is negated here because ProgressIndicator paints the error color on true, while
    // this function's flag is true for a valid field.
    ProgressIndicator(!allowEdit)
}

/**
 * Draws only the field's display name, padded on the start, top and bottom but not the end, with a
 * full-width divider under it. It has no value, no click handling and no validity styling.
 */
@Composable
fun TagField(modifier: Modifier = Modifier, item: IEditableField.Tag) {
    Text(
        text = item.nameProvider.getDisplayName(LocalContext.current.resources, true),
        modifier = modifier.padding(start = 24.dp, top = 24.dp, bottom = 24.dp),
        style = LocalTextStyle.current.copy(
            color = themeColors().textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    )
    HorizontalDivider()
}

/**
 * Draws a labelled dropdown cell. Unlike TextField, the caller passes the negated validity, so a
 * true allowEdit here marks an invalid field and turns the label and divider to the error color. A
 * tap passes the field object to additionalActionClick.
 */
@Composable
fun DropdownField(
    modifier: Modifier = Modifier,
    item: IEditableField.Dropdown,
    allowEdit: Boolean,
    additionalActionClick: (Any?) -> Unit,
) {
    // A null or empty selection both leave the value slot null, so an unselected dropdown shows
    // only its label.
    val value = item.selectedValue
    FlexiCell(
        modifier = modifier.padding(24.dp),
        content = FlexiCellContent(
            StringText(item.nameProvider.getDisplayName(LocalContext.current.resources, true)),
            if (!value.isNullOrEmpty()) StringText(value) else null,
            type = FlexiCellType.DROPDOWN
        ),
        style = flexiCellStyle(
            true,
            allowEdit,
            LocalTextStyle.current.copy(
                color = if (allowEdit) themeColors().error else themeColors().textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            ),
            LocalTextStyle.current.copy(
                color = themeColors().textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 21.sp
            )
        ),
        event = FlexiCellEvent { additionalActionClick(item) }
    )
    // Passed through without negation, since true already means the field is invalid.
    ProgressIndicator(allowEdit)
}


/**
 * Builds the column of additional fields on the fields background. Every attachment field in the
 * list shares the same filesSelected, maxFiles and file callbacks. The callbacks receive only a
 * file string, not the field id, so two attachment fields in one list would show and change the
 * same files.
 */
@Composable
fun AdditionalFieldsList(
    modifier: Modifier = Modifier,
    additionalFields : List<AdditionalFieldConfiguration>,
    context: Context,
    maxFiles: Int,
    filesSelected: List<String>,
    onFileSelected: (String) -> Unit,
    onFileRemoved: (String) -> Unit,
    bottomSheetMenuList: List<ContentRenderer>,
    contentRenderer: ContentRenderer?,
    onCurrentSource: (ContentRenderer?) -> Unit,
    additionalActionClick: (Any?) -> Unit,
    onFileClicked: (String) -> Unit,
) {
    // With an empty list, nothing is emitted, not even the background column.
    if(additionalFields.isNotEmpty())
        Column(modifier = modifier.background(color = themeColors().fieldsBackground)) {
            additionalFields.forEach { item ->
                if(item.isEnabled) {
                    // Fields of any other IEditableField subtype fall into the empty else branch
                    // and take no space.
                    when (val item2 = item.field) {
                        is IEditableField.Text -> {
                            TextField(
                                modifier = Modifier,
                                item = item2,
                                allowEdit = item.isValid,
                                additionalActionClick = additionalActionClick,
                            )
                        }

                        is IEditableField.Attachment -> {
                            // Gets the configuration's validity as allowEdit; AttachmentField
                            // negates it before styling.
                            AttachmentField(
                                item = item2,
                                maxFiles = maxFiles,
                                context = context,
                                filesSelected = filesSelected,
                                onFileSelected = onFileSelected,
                                onFileRemoved = onFileRemoved,
                                bottomSheetMenuList = bottomSheetMenuList,
                                contentRenderer = contentRenderer,
                                onCurrentSource = onCurrentSource,
                                onFileClicked = onFileClicked,
                                allowEdit = item.isValid,
                            )
                        }

                        is IEditableField.Tag -> TagField(
                            modifier = Modifier,
                            item = item2
                        )

                        is IEditableField.Dropdown -> {
                            // The validity is negated at this call site, matching DropdownField's
                            // inverted flag; TextField and AttachmentField take it as is.
                            DropdownField(
                                modifier = Modifier,
                                item = item2,
                                allowEdit = !item.isValid,
                                additionalActionClick = additionalActionClick
                            )
                        }

                        else -> {

                        }
                    }
                }

            }
        }
}

/**
 * Wraps the attachment section with a divider. Both the section's allowEdit and the divider
 * receive the negation of the validity passed in, so an invalid field reaches them as true.
 */
@Composable
fun AttachmentField(
    item: IEditableField.Attachment,
    maxFiles: Int,
    context: Context,
    filesSelected: List<String>,
    onFileSelected: (String) -> Unit,
    onFileRemoved: (String) -> Unit,
    bottomSheetMenuList: List<ContentRenderer>,
    contentRenderer: ContentRenderer?,
    onCurrentSource: (ContentRenderer?) -> Unit,
    onFileClicked: (String) -> Unit,
    allowEdit: Boolean,

    )
{
    AttachmentsSectionRecompose(
        itemId = item.id,
        filesSelected = filesSelected,
        maxFiles = maxFiles,
        onFileRemoved = onFileRemoved,
        bottomSheetMenuList = bottomSheetMenuList,
        displayName = item.nameProvider.getDisplayName(LocalContext.current.resources, true),
        onCurrentSource = onCurrentSource,
        contentRenderer = contentRenderer,
        context = context,
        onFileSelected = onFileSelected,
        onFileClicked = onFileClicked,
        allowEdit = !allowEdit)
    ProgressIndicator(!allowEdit)
}

/**
 * Draws the divider under a field, in the theme's error color when the flag is true and in the
 * default divider color otherwise.
 */
@Composable
fun ProgressIndicator(allowEdit: Boolean) {
    HorizontalDivider(color = if (allowEdit) themeColors().error else DividerDefaults.color)
}


/**
 * Top-level request screen. While allowEdit is true, only a 64dp-high loading view fills the
 * width; when it is false, the full scaffold is built.
 */
@Composable
fun TimeOffRequestRenderer2(
    modifier: Modifier = Modifier,
    allowEdit : Boolean,
    bceaConfiguration: BCEAConfiguration,
    mandatoryFieldsConfiguration: MandatoryFieldsConfiguration,
    optionalFieldsConfiguration: OptionalFieldsConfiguration,
    actualTime: TimeOffTime,
    localLeaveTypeTabIndex: Int,
    requestTabIndex: Int,
    filesSelected: List<String>,
    onFileSelected: (String) -> Unit,
    balanceRemainingText : IText,
    text2 : IText?,
    requestText : IText,
    onFileRemoved: (String) -> Unit,
    onTimeSelected: (String) -> Unit,
    bottomSheetMenuList: List<ContentRenderer>,
    contentRenderer: ContentRenderer?,
    contentRenderer2: ContentRenderer?,
    contentRenderer3: ContentRenderer?,
    onCurrentSource: (ContentRenderer?) -> Unit,
    onMandatoryAdditionalFieldsCurrentSource: (ContentRenderer?) -> Unit,
    onOptionalAdditionalFieldsCurrentSource: (ContentRenderer?) -> Unit,
    onNavigationIconClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onFileClicked: (String) -> Unit,

    mandatoryAdditionalFilesSelected: List<String>,
    onMandatoryAdditionalFieldClick: (Any?) -> Unit,
    onRemoveMandatoryAdditionalFile: (String) -> Unit,
    onMandatoryAdditionalFileSelected: (String) -> Unit,

    optionalAdditionalFilesSelected: List<String>,
    onOptionalAdditionalFieldClick: (Any?) -> Unit,
    onRemoveOptionalAdditionalFile: (String) -> Unit,
    onOptionalAdditionalFileSelected: (String) -> Unit,

    ) {
    if (allowEdit) {
        LoadingView(modifier.fillMaxWidth().height(64.dp))
    }
    else
    {
        // Every scaffold argument is positional, so each one lands by its place in the parameter
        // list of BottomSheetScaffold.
        BottomSheetScaffold(
            {},
            false,
            157,
            themeColors().screenBackground,
            null,
            false,
            true,
            null,
            false,
            onNavigationIconClick,
            null,
            null,
            {
                // The header content; its trailing lambda forwards the confirm action to
                // onConfirmClick.
                TimeOffRequestScreenContent(
                    requestText = requestText,
                    balanceRemainingText = balanceRemainingText,
                    text2 = text2,
                    onNavigationIconClick = onNavigationIconClick
                ) {
                    onConfirmClick()
                }
            },
            {
                // Arguments are positional, and many share the type (String) -> Unit or
                // (ContentRenderer?) -> Unit. Reordering TimeOffRequestForm's parameters would
                // still compile but would route callbacks to the wrong field group.
                // contentRenderer2 travels beside the mandatory-fields source callback, and
                // contentRenderer3 beside the optional one.
                TimeOffRequestForm(
                    bceaConfiguration,
                    localLeaveTypeTabIndex,
                    filesSelected,
                    onFileSelected,
                    onFileRemoved,
                    bottomSheetMenuList,
                    actualTime,
                    contentRenderer,
                    contentRenderer2,
                    onCurrentSource,
                    onMandatoryAdditionalFieldsCurrentSource,
                    onFileClicked,
                    onTimeSelected,
                    mandatoryFieldsConfiguration,
                    mandatoryAdditionalFilesSelected,
                    onMandatoryAdditionalFieldClick,
                    onRemoveMandatoryAdditionalFile,
                    requestTabIndex,
                    onMandatoryAdditionalFileSelected,
                    optionalFieldsConfiguration,
                    contentRenderer3,
                    onOptionalAdditionalFieldsCurrentSource,
                    optionalAdditionalFilesSelected,
                    onOptionalAdditionalFieldClick,
                    onRemoveOptionalAdditionalFile,
                    onOptionalAdditionalFileSelected
                )
            }
        )
    }

}


/**
 * Owns the add-file flow for one attachment section. The add button opens a bottom-sheet menu,
 * picking a menu entry reports a source through onCurrentSource, and the caller is expected to
 * pass that source back in as contentRenderer. That starts FileSourceHandler, and its result
 * clears the source again with onCurrentSource(null).
 */
@Composable
fun AttachmentsSectionRecompose(
    itemId : String,
    filesSelected: List<String>,
    maxFiles: Int,
    onFileRemoved: (String) -> Unit,
    bottomSheetMenuList: List<ContentRenderer>,
    displayName: String? = null,
    onCurrentSource: (ContentRenderer?) -> Unit,
    contentRenderer: ContentRenderer?,
    context: Context,
    onFileSelected: (String) -> Unit,
    onFileClicked: (String) -> Unit,
    allowEdit: Boolean,
)
{
    // rememberSaveable keeps the menu open across configuration changes such as rotation.
    val showMenu = rememberSaveable { mutableStateOf(false) }
    // Adding files is offered only while the limit is not reached
    val onAddClick: (() -> Unit)? = if (filesSelected.size < maxFiles) {
        { showMenu.value = true }
    } else {
        // For example, with maxFiles 3 and three files selected, onAddClick is null. With maxFiles
        // 0 it is always null.
        null
    }
    AttachmentsSection(
        filesSelected = filesSelected,
        maxFiles = maxFiles,
        displayName = displayName,
        allowEdit = allowEdit,
        onAddClick = onAddClick,
        onFileClick = onFileClicked,
        onRemoveFile = { onFileRemoved(it) })
    // Dismissing the menu resets the flag; choosing an entry only reports the source upward.
    if (showMenu.value) {
        BottomSheetMenu(
            bottomSheetMenuList,
            { onCurrentSource(it) },
            { showMenu.value = false })
    }
    // A chosen source starts picking a file from it
    if (contentRenderer != null) {
        // Resolved here because stringResource is composable and cannot run inside the
        // non-composable result callback below. The resource is formatted with the number 25.
        val sizeExceededMessage = stringResource(R.string.attachment_size_exceeded, 25)
        // A null result is treated as an oversized file and shows the toast. The source is cleared
        // in both cases, so the handler leaves composition and does not start again on the next
        // recomposition.
        FileSourceHandler(
            contentRenderer,
            { selectedFile: String? ->
                if (selectedFile != null) {
                    onFileSelected(selectedFile)
                } else {
                    Toast.makeText(context, sizeExceededMessage, Toast.LENGTH_SHORT).show()
                }
                onCurrentSource(null)
            },
            context)
    }
}
