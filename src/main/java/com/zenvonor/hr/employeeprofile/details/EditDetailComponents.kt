package com.zenvonor.hr.employeeprofile.details

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.compose.AttachmentFiles
import app.ui.compose.AttachmentPickerFile
import app.utils.ComposeUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.appTypography

/*
 * The field editor's building blocks that EditDetailFieldsKt's renderers use, written from their
 * calls: the top bar (close or back on the left, save or clear on the right), the option lists of
 * the dropdown kinds, the search field, the description row, and the attachment preview, source
 * sheet and picked-file handling of the text-with-attachment field.
 */

/** Dropdown kinds save as soon as an option is tapped: their bar has back (which saves) and clear. */
private fun IEditableField.isChoice(): Boolean =
    this is IEditableField.Dropdown || this is IEditableField.EmployeesDropdown ||
        this is IEditableField.GenericDropdown || this is IEditableField.MultiSelect

/**
 * The editor's top bar: the field's name between a left action (close for text kinds, back-and-save
 * for choice kinds) and a right action (save tick for text kinds, clear for choice kinds).
 */
@Composable
fun EditDetailTopBar(onLeftClick: () -> Unit, field: IEditableField, onRightClick: () -> Unit) {
    val resources = LocalContext.current.resources
    val choice = field.isChoice()
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onLeftClick, modifier = Modifier.testTag("edit_detail_left")) {
            Icon(
                painter = painterResource(if (choice) R.drawable.ic_backwards_arrow else R.drawable.ic_close),
                contentDescription = "",
                tint = ComposeUtils.getThemeColors().iconTint
            )
        }
        Text(
            text = field.fieldName.getDisplayName(resources, true).orEmpty(),
            style = appTypography().headerTitle,
            color = ComposeUtils.getThemeColors().textPrimary,
            modifier = Modifier.weight(1f).testTag("edit_detail_title")
        )
        if (choice) {
            TextButton(onClick = onRightClick, modifier = Modifier.testTag("edit_detail_right")) {
                Text(text = stringResource(R.string.clear), color = ComposeUtils.getThemeColors().accent)
            }
        } else {
            IconButton(onClick = onRightClick, modifier = Modifier.testTag("edit_detail_right")) {
                Icon(
                    painter = painterResource(R.drawable.ic_tick),
                    contentDescription = "",
                    tint = ComposeUtils.getThemeColors().iconTint
                )
            }
        }
    }
}

/** The option list under an editor's top bar. */
@Composable
fun EditDetailList(modifier: Modifier, content: LazyListScope.() -> Unit) {
    LazyColumn(modifier = modifier.testTag("edit_detail_list"), content = content)
}

/** The search field above the employee and generic option lists. */
@Composable
fun EditDetailSearchField(value: String, onValueChange: (String) -> Unit) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        placeholder = { Text(stringResource(R.string.search)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().testTag("edit_detail_search"),
        colors = TextFieldDefaults.textFieldColors(backgroundColor = ComposeUtils.getThemeColors().background)
    )
}

@Composable
private fun OptionRow(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 16.dp)
            .testTag("option_$text"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = if (selected) appTypography().body.copy(fontWeight = FontWeight.SemiBold) else appTypography().body,
            modifier = Modifier.weight(1f)
        )
        if (selected) {
            Icon(
                painter = painterResource(R.drawable.ic_green_tick),
                contentDescription = "",
                modifier = Modifier.padding(end = 24.dp),
                tint = ComposeUtils.getThemeColors().primary
            )
        }
    }
    Divider()
}

/** The options of a dropdown; a tap picks one. */
fun LazyListScope.dropdownItems(dropdown: IEditableField.Dropdown, onValueChange: (String) -> Unit) {
    items(dropdown.options) { option ->
        OptionRow(option, option == dropdown.value) { onValueChange(option) }
    }
}

/** The company's employees matching the search text (by name); a tap picks the employee's name. */
fun LazyListScope.employeesDropdownItems(
    dropdown: IEditableField.EmployeesDropdown,
    query: String,
    onValueChange: (String) -> Unit,
) {
    val matching = dropdown.options
        .filter { query.isBlank() || it.fullName.contains(query.trim(), ignoreCase = true) }
        .sortedBy { it.fullName }
    items(matching) { employee ->
        Column(modifier = Modifier.padding(start = 24.dp)) {
            OptionRow(employee.fullName, employee.fullName == dropdown.value) { onValueChange(employee.fullName) }
        }
    }
}

/** The generic options matching the search text (title or id); a tap picks the option's id. */
fun LazyListScope.genericDropdownItems(
    click: IEditableField.GenericDropdown,
    query: String,
    onValueChange: (String) -> Unit,
) {
    val matching = click.options.filter {
        query.isBlank() || (it.title ?: it.itemId).contains(query.trim(), ignoreCase = true)
    }
    items(matching) { item ->
        Column(modifier = Modifier.padding(start = 24.dp)) {
            OptionRow(item.title ?: item.itemId, item.itemId == click.value?.itemId) { onValueChange(item.itemId) }
        }
    }
}

/** The options of a multi-select, each with a checkbox reporting its new state. */
fun LazyListScope.multiSelectItems(select: IEditableField.MultiSelect, onValueChange: (String, Boolean) -> Unit) {
    items(select.options) { option ->
        val checked = option in select.value
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onValueChange(option, !checked) }
                .testTag("option_$option"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = option, style = appTypography().body, modifier = Modifier.weight(1f))
            Checkbox(checked = checked, onCheckedChange = { onValueChange(option, it) })
        }
        Divider()
    }
}

/** A field's description with an info icon. */
@Composable
fun DescriptionRow(info: String, drawable: Int, color: Color) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.testTag("edit_detail_description")) {
        Icon(painter = painterResource(drawable), contentDescription = "", tint = color, modifier = Modifier.size(24.dp))
        Text(text = info, style = appTypography().body, modifier = Modifier.padding(start = 8.dp))
    }
}

/** The attached file's name with a remove action. */
@Composable
fun AttachmentPreview(uri: Uri, modifier: Modifier, fileName: String?, onRemove: () -> Unit) {
    val context = LocalContext.current
    val name = fileName ?: runCatching { AttachmentFiles.getFileName(context, uri) }.getOrNull() ?: uri.lastPathSegment.orEmpty()
    Row(modifier = modifier.testTag("attachment_preview"), verticalAlignment = Alignment.CenterVertically) {
        Text(text = name, style = appTypography().body)
        IconButton(onClick = onRemove, modifier = Modifier.testTag("attachment_remove")) {
            Icon(painter = painterResource(R.drawable.ic_close), contentDescription = "")
        }
    }
}

/** The attachment sources to choose from; choosing one reports it and closes the sheet. */
@Composable
fun AttachmentBottomSheet(sources: List<String>, onSourceSelected: (String) -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        text = {
            Column(modifier = Modifier.background(ComposeUtils.getThemeColors().background)) {
                sources.forEach { source ->
                    Text(
                        text = source,
                        style = appTypography().body,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                onSourceSelected(source)
                                onDismiss()
                            }
                            .padding(vertical = 12.dp)
                            .testTag("attachment_source_$source")
                    )
                }
            }
        }
    )
}

/**
 * A file the picker returned: one over the size limit is refused with [sizeExceededMessage];
 * otherwise it becomes the field's attachment. Either way the picker is closed (no source).
 */
fun handlePickedAttachment(
    context: Context,
    sizeExceededMessage: String,
    result: AttachmentPickerFile,
    onFileSelected: (Uri) -> Unit,
    onCurrentSource: (String) -> Unit,
) {
    if (result.isFileTooLarge) {
        Toast.makeText(context, sizeExceededMessage, Toast.LENGTH_SHORT).show()
    } else {
        onFileSelected(result.uri)
    }
    onCurrentSource("")
}
