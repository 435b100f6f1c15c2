/*
 * Builds the Compose editors for a single employee-profile detail field, plus the tappable rows
 * that lead into them. renderEditableField picks an editor from the IEditableField subtype. Each
 * editor stacks EditDetailTopBar on a toolbar-coloured Surface above its content. Edits leave only
 * through the caller's callbacks; the text editors also keep their own TextFieldValue. The
 * searchable dropdowns hold their query in local state and hand it to their item builders. The
 * attachment editor also runs a bottom sheet and an optional picker, whose result goes through
 * handlePickedAttachment.
 */
package com.zenvonor.hr.employeeprofile.details

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R
import app.ui.compose.ContentRenderer
import com.zenvonor.hr.ui.theme.appTypography
import app.utils.ComposeUtils

/**
 * Draws a divided, full-width row that hands text and s back unchanged to onFieldClick when
 * tapped. When verified is true, the label turns semi-bold and a tick icon appears. The icon uses
 * weight 0.5 with fill = false, so it takes at most that share of the row and never stretches. The
 * label keeps weight 2 of the width.
 */
@Composable
fun renderVerifiedField(
    verified: Boolean,
    text: String,
    s: String?,
    onFieldClick: (String, String?) -> Unit
) {
    // The divider is drawn before each row, so a run of these rows is separated by lines above
    // every entry.
    Divider()
    // clip comes before clickable, so the press ripple stays inside the medium shape. padding
    // comes after clickable, so the 16dp vertical padding is part of the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .clickable { onFieldClick(text, s) }
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(2f).fillMaxWidth(),
            style = if (verified) appTypography().body.copy(fontWeight = FontWeight.SemiBold) else appTypography().body
        )
        if (verified) {
            Icon(
                painter = painterResource(R.drawable.ic_green_tick),
                contentDescription = "",
                modifier = Modifier
                    .weight(0.5f, fill = false)
                    .padding(end = 24.dp),
                tint = ComposeUtils.getThemeColors().primary
            )
        }
    }
}

/**
 * Plain dropdown editor with no search box. Taps on items reach onValueChange through
 * dropdownItems, and the list is indented 24dp from the start.
 */
@Composable
fun renderDropdownField(
    modifier: Modifier,
    onBackAndSaveClick: () -> Unit,
    onClearClick: () -> Unit,
    onValueChange: (String) -> Unit,
    dropdown: IEditableField.Dropdown
) {
    Column(modifier = modifier) {
        Surface(color = ComposeUtils.getThemeColors().toolbarBackground) {
            EditDetailTopBar(onBackAndSaveClick, dropdown, onClearClick)
        }
        EditDetailList(
            modifier = Modifier
                .fillMaxSize()
                .background(ComposeUtils.getThemeColors().background)
                .padding(start = 24.dp)
        ) {
            dropdownItems(dropdown, onValueChange)
        }
    }
}

/**
 * Searchable employee picker. The typed text lives only in selectedValue and filters nothing by
 * itself; it is passed to employeesDropdownItems along with the caller's onValueChange.
 */
@Composable
fun renderEmployeesDropdownField(
    modifier: Modifier,
    onBackAndSaveClick: () -> Unit,
    onClearClick: () -> Unit,
    onValueChange: (String) -> Unit,
    dropdown: IEditableField.EmployeesDropdown
) {
    // Despite its name, this holds the search query, not the chosen value. It starts empty on each
    // entry. remember, not rememberSaveable, means the query is lost when the activity is
    // recreated.
    var selectedValue by remember { mutableStateOf("") }
    Column(modifier = modifier) {
        Surface(color = ComposeUtils.getThemeColors().toolbarBackground) {
            EditDetailTopBar(onBackAndSaveClick, dropdown, onClearClick)
        }
        Surface(color = ComposeUtils.getThemeColors().toolbarBackground) {
            // Typing updates only the local query. onValueChange is not called here, so nothing is
            // selected until an item in the list is tapped.
            EditDetailSearchField(value = selectedValue, onValueChange = { selectedValue = it })
        }
        EditDetailList(
            modifier = Modifier
                .fillMaxSize()
                .background(ComposeUtils.getThemeColors().background)
        ) {
            employeesDropdownItems(dropdown, selectedValue, onValueChange)
        }
    }
}


/**
 * Same layout as the employee picker, but the query and callback go to genericDropdownItems. The
 * list has no start padding, unlike the plain dropdown and multi-select editors.
 */
@Composable
fun renderGenericDropdownField(
    modifier: Modifier,
    onBackAndSaveClick: () -> Unit,
    onClearClick: () -> Unit,
    onValueChange: (String) -> Unit,
    click: IEditableField.GenericDropdown
) {
    var selectedValue by remember { mutableStateOf("") }
    Column(modifier = modifier) {
        Surface(color = ComposeUtils.getThemeColors().toolbarBackground) {
            EditDetailTopBar(onBackAndSaveClick, click, onClearClick)
        }
        Surface(color = ComposeUtils.getThemeColors().toolbarBackground) {
            EditDetailSearchField(value = selectedValue, onValueChange = { selectedValue = it })
        }
        EditDetailList(
            modifier = Modifier
                .fillMaxSize()
                .background(ComposeUtils.getThemeColors().background)
        ) {
            genericDropdownItems(click, selectedValue, onValueChange)
        }
    }
}

/**
 * Multi-select editor. Each item reports its value with a Boolean through onValueChange, via
 * multiSelectItems; the screen keeps no selection state itself.
 */
@Composable
fun renderMultiSelectField(
    modifier: Modifier,
    onBackAndSaveClick: () -> Unit,
    onClearClick: () -> Unit,
    select: IEditableField.MultiSelect,
    onValueChange: (String, Boolean) -> Unit
) {
    Column(modifier = modifier) {
        Surface(color = ComposeUtils.getThemeColors().toolbarBackground) {
            EditDetailTopBar(onBackAndSaveClick, select, onClearClick)
        }
        EditDetailList(
            modifier = Modifier
                .fillMaxSize()
                .background(ComposeUtils.getThemeColors().background)
                .padding(start = 24.dp)
        ) {
            multiSelectItems(select, onValueChange)
        }
    }
}

/**
 * Checkbox row where both the row and the checkbox report the wanted new state. A row tap sends
 * !enabled, and a checkbox tap sends the box's new checked value. For example, with enabled =
 * false either tap gives onFieldClick(true). The checkbox is controlled by enabled, so it only
 * changes when the caller passes a new value back.
 */
@Composable
fun renderClickableField(
    enabled: Boolean,
    text: String,
    onFieldClick: (Boolean) -> Unit
) {
    Divider()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .clickable { onFieldClick(!enabled) }
            .padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(2f).fillMaxWidth(),
            style = appTypography().body
        )
        // enabled = true keeps the checkbox tappable in all cases; whether it shows ticked depends
        // only on the checked parameter.
        Checkbox(
            checked = enabled,
            onCheckedChange = { onFieldClick(it) },
            enabled = true,
            colors = CheckboxDefaults.colors(
                checkedColor = ComposeUtils.getThemeColors().primary,
                uncheckedColor = ComposeUtils.getThemeColors().inactive,
                checkmarkColor = ComposeUtils.getThemeColors().background
            )
        )
    }
}

/**
 * Free-text tag editor whose content is fully controlled by the caller. The field shows
 * selectedGenericValue, so typed text appears only if onValueChange feeds a new value back in. The
 * top bar's third argument sends the current selectedGenericValue to onSaveClick.
 */
@Composable
fun renderTagField(
    modifier: Modifier,
    onCloseClick: () -> Unit,
    onSaveClick: (String) -> Unit,
    onValueChange: (String) -> Unit,
    tag: IEditableField.Tag,
    selectedGenericValue: String
) {
    Column(modifier = modifier.fillMaxSize()) {
        Surface(color = ComposeUtils.getThemeColors().toolbarBackground) {
            EditDetailTopBar(onCloseClick, tag) { onSaveClick(selectedGenericValue) }
        }
        // remember keeps one FocusRequester across recompositions. It must be the same instance
        // that is attached through the focusRequester modifier below, or requestFocus would target
        // a detached requester.
        val focusRequester = remember { FocusRequester() }
        // The information row appears only when the tag has a description; otherwise the text
        // field starts right under the top bar.
        if (tag.description != null) {
            Spacer(modifier = Modifier.height(16.dp))
            Box(modifier = Modifier.padding(horizontal = 14.dp)) {
                DescriptionRow(
                    info = tag.description,
                    drawable = R.drawable.ic_info_blue_24,
                    color = ComposeUtils.getThemeColors().infoIcon
                )
            }
        }
        // This uses the String overload of TextField, so the cursor and selection are managed
        // inside TextField and not by this function.
        TextField(
            value = selectedGenericValue,
            onValueChange = { onValueChange(it) },
            modifier = Modifier
                .fillMaxSize()
                .focusRequester(focusRequester),
            colors = TextFieldDefaults.textFieldColors(backgroundColor = ComposeUtils.getThemeColors().background)
        )
        // LaunchedEffect(Unit) runs once when the editor enters composition, after the modifier is
        // attached, so focus moves to the field as soon as the screen opens.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Single text editor. It keeps a local TextFieldValue so cursor and selection survive
 * recomposition, and it reports only the plain text to onValueChange. The top bar's third argument
 * is onSaveClick.
 */
@Composable
fun renderTextField(
    modifier: Modifier,
    selectedMeasure: Int,
    onCloseClick: () -> Unit,
    onSaveClick: () -> Unit,
    onValueChange: (String) -> Unit,
    text: IEditableField.Text
) {
    Column(modifier = modifier.fillMaxSize()) {
        Surface(color = ComposeUtils.getThemeColors().toolbarBackground) {
            EditDetailTopBar(onCloseClick, text, onSaveClick)
        }
        // Cursor starts at the end of the current value
        var result by remember { mutableStateOf(TextFieldValue(text.value, TextRange(text.value.length))) }
        val focusRequester = remember { FocusRequester() }
        if (text.description != null) {
            Spacer(modifier = Modifier.height(16.dp))
            Box(modifier = Modifier.padding(horizontal = 14.dp)) {
                DescriptionRow(
                    info = text.description,
                    drawable = R.drawable.ic_info_blue_24,
                    color = ComposeUtils.getThemeColors().infoIcon
                )
            }
        }
        // The local state is written first so the field shows the edit at once, then the text
        // alone goes to the caller. forceSingleLine both sets singleLine and caps maxLines at 1;
        // otherwise maxLines is unbounded.
        TextField(
            value = result, onValueChange = {
                val hh = it
                result = hh
                onValueChange(result.text)
            },
            modifier = Modifier
                .fillMaxSize()
                .focusRequester(focusRequester),
            keyboardOptions = if (text.fieldId == "work_phone") {
                // Only the field whose fieldId equals "work_phone" gets the phone keypad; every
                // other id uses the default keyboard.
                KeyboardOptions(keyboardType = KeyboardType.Phone)
            } else {
                KeyboardOptions.Default
            },
            singleLine = text.forceSingleLine,
            maxLines = if (text.forceSingleLine) 1 else Int.MAX_VALUE,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = ComposeUtils.getThemeColors().background,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )
        )
        // Runs once on entry to give the text field focus, in the same way as the tag editor.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Routes the field to its editor by subtype. Text and TextWithAttachment share the onText*
 * callbacks. Dropdown and EmployeesDropdown both report through onDropdownValueChange, while
 * GenericDropdown uses onDropdownGenericChange. Any other subtype renders nothing. onTextToggle is
 * the only callback with a default.
 */
@Composable
fun renderEditableField(
    modifier: Modifier,
    field: IEditableField,
    onTextValueChange: (String) -> Unit,
    onTextCloseClick: () -> Unit,
    onTextSaveClick: () -> Unit,
    uri: Uri?,
    picker: ContentRenderer?,
    options: List<String>?,
    onTextDelete: (String) -> Unit,
    onTextDateChange: (Uri) -> Unit,
    onTextToggle: (String) -> Unit = {},
    onDropdownClearClick: () -> Unit,
    onDropdownValueChange: (String) -> Unit,
    onDropdownGenericChange: (String) -> Unit,
    onDropdownBackAndSave: () -> Unit,
    onTagValueChange: (String) -> Unit,
    onTagCloseClick: () -> Unit,
    onTagSaveClick: (String) -> Unit,
    selectedGenericValue: String,
    selectedMeasure: Int,
    onMultiSelectClearClick: () -> Unit,
    onMultiSelectValueChange: (String, Boolean) -> Unit,
    onMultiSelectBackAndSaveClick: () -> Unit
) {
    // Each branch picks only the callbacks its editor needs, so a callback meant for another
    // subtype is never called for this field.
    when (field) {
        is IEditableField.Text -> {
            renderTextField(
                modifier, selectedMeasure,
                onTextCloseClick, onTextSaveClick,
                onTextValueChange , field
            )
        }
        is IEditableField.TextWithAttachment -> {
            // A null uri becomes Uri.EMPTY, which the attachment editor treats as no attachment,
            // and null options become an empty menu. onTextDelete is passed in as onCurrentSource
            // and onTextDateChange as onFileSelected.
            renderTextWithAttachmentField(
                modifier,
                selectedMeasure,
                onTextCloseClick, onTextSaveClick,
                uri ?: Uri.EMPTY,
                picker,
                options ?: emptyList(),
                onTextDelete,  onTextDateChange,
                onTextValueChange,
                field)
        }
        is IEditableField.Dropdown -> {
            renderDropdownField(modifier, onDropdownBackAndSave, onDropdownClearClick, onDropdownValueChange, field)
        }
        is IEditableField.GenericDropdown -> {
            renderGenericDropdownField(modifier, onDropdownBackAndSave, onDropdownClearClick, onDropdownGenericChange, field)
        }
        is IEditableField.EmployeesDropdown -> {
            renderEmployeesDropdownField(modifier, onDropdownBackAndSave, onDropdownClearClick, onDropdownValueChange, field)
        }
        is IEditableField.MultiSelect -> {
            renderMultiSelectField(modifier, onMultiSelectBackAndSaveClick, onMultiSelectClearClick, field, onMultiSelectValueChange)
        }
        is IEditableField.Tag -> {
            renderTagField(modifier, onTagCloseClick, onTagSaveClick, onTagValueChange, field, selectedGenericValue)
        }
        else -> { }
    }
}

/**
 * Text editor with an attachment row at the bottom. Tapping the row opens AttachmentBottomSheet;
 * choosing an entry calls onCurrentSource, and dismissing hides the sheet. When a picker is given,
 * its result goes through handlePickedAttachment, which receives onFileSelected and
 * onCurrentSource. The chosen uri only arrives back through the uri parameter.
 */
@Composable
fun renderTextWithAttachmentField(
    modifier: Modifier,
    selectedMeasure: Int,
    onCloseClick: () -> Unit,
    onSaveClick: () -> Unit,
    uri: Uri,
    picker: ContentRenderer?,
    bottomSheetMenuList: List<String>,
    onCurrentSource: (String) -> Unit,
    onFileSelected: (Uri) -> Unit,
    onValueChange: (String) -> Unit,
    textW: IEditableField.TextWithAttachment
) {
    // rememberSaveable keeps the sheet open or closed across activity recreation, unlike the text
    // state below, which uses plain remember.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }
    // LocalContext can only be read during composition, so it is captured here for use later
    // inside the picker callback.
    val context = LocalContext.current
    Column(modifier = modifier.fillMaxSize()) {
        Surface(color = ComposeUtils.getThemeColors().toolbarBackground) {
            EditDetailTopBar(onCloseClick, textW, onSaveClick)
        }
        // Cursor starts at the end of the current value
        val selectedF = remember { mutableStateOf(TextFieldValue(textW.value, TextRange(textW.value.length))) }
        val focusRequester = remember { FocusRequester() }
        if (textW.description != null) {
            Spacer(modifier = Modifier.height(16.dp))
            Box(modifier = Modifier.padding(horizontal = 14.dp)) {
                DescriptionRow(
                    info = textW.description,
                    drawable = R.drawable.ic_info_blue_24,
                    color = ComposeUtils.getThemeColors().infoIcon
                )
            }
        }
        // weight(1f) lets the text field take all height left in the Column, which pins the
        // attachment label and row to the bottom of the screen.
        TextField(
            value = selectedF.value, onValueChange = {
                selectedF.value = it
                onValueChange(selectedF.value.text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .focusRequester(focusRequester),
            keyboardOptions = if (textW.fieldId == "work_phone") {
                KeyboardOptions(keyboardType = KeyboardType.Phone)
            } else {
                KeyboardOptions.Default
            },
            singleLine = textW.forceSingleLine,
            maxLines = if (textW.forceSingleLine) 1 else Int.MAX_VALUE,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = ComposeUtils.getThemeColors().background,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )
        )
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        // The "attachment" label appears only once a file has been chosen, that is, when uri is
        // not Uri.EMPTY.
        if (!uri.equals(Uri.EMPTY)) {
            Text(
                text = stringResource(R.string.meetings_121_attachment),
                modifier = Modifier
                    .background(ComposeUtils.getThemeColors().background)
                    .padding(start = 24.dp, bottom = 8.dp)
                    .fillMaxWidth(),
                style = LocalTextStyle.current.copy(
                    color = ComposeUtils.getThemeColors().textSecondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
        HorizontalDivider()
        // The whole row opens the bottom sheet, even while a preview is shown. Content is
        // start-aligned for the add button and centred for the preview.
        Row(
            modifier = Modifier
                .background(ComposeUtils.getThemeColors().background)
                .clickable(
                    role = Role.Button,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = androidx.compose.foundation.LocalIndication.current
                ) { showBottomSheet = true }
                .fillMaxWidth(),
            horizontalArrangement = if (uri.equals(Uri.EMPTY)) Arrangement.Start else Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (uri.equals(Uri.EMPTY)) {
                Icon(
                    painter = painterResource(R.drawable.ic_attachment_button_icon),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 24.dp, top = 19.dp, end = 16.dp, bottom = 20.dp)
                )
                Text(
                    text = stringResource(R.string.meetings_121_add_attachment),
                    style = LocalTextStyle.current.copy(
                        color = ComposeUtils.getThemeColors().textSecondary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            } else {
                // The preview's trailing action passes Uri.EMPTY to onFileSelected. Once the
                // caller feeds that back in, the row returns to the add-attachment state and the
                // label above is hidden.
                AttachmentPreview(uri, Modifier.padding(vertical = 20.dp), null) {
                    onFileSelected(Uri.EMPTY)
                }
            }
        }
    }
    // The sheet is emitted after the Column, outside it, so the Column's layout does not constrain
    // it.
    if (showBottomSheet) {
        AttachmentBottomSheet(
            bottomSheetMenuList,
            { onCurrentSource(it) },
            { showBottomSheet = false }
        )
    }
    // The picker renders only when one is supplied. The size-exceeded text is resolved here,
    // during composition, formatted with the argument 25, and handed to handlePickedAttachment.
    if (picker != null) {
        val sizeExceededMessage = stringResource(R.string.attachment_size_exceeded, 25)
        picker.render(
            { result -> handlePickedAttachment(context, sizeExceededMessage, result, onFileSelected, onCurrentSource) },
            context
        )
    }
}

// True when the trimmed values start with different characters
fun differsByInitial(previous: String?, item: String): Boolean {
    // Leading and trailing spaces are ignored, and the comparison is case-sensitive. A null
    // previous gives null, so it differs from any non-blank item: null and " Bob" gives true. null
    // and "  " gives null == null, so false. "adam" and "Anna" gives true.
    return previous?.trim()?.firstOrNull() != item.trim().firstOrNull()
}

/**
 * Mirrors differsByInitial but compares against the following value. "Bob" and "bill" gives true
 * because the case differs. A null next and a blank item gives false.
 */
fun differsByInitialFromNext(item: String, next: String?): Boolean {
    return next?.trim()?.firstOrNull() != item.trim().firstOrNull()
}
