/*
 * Renders the editable profile-details screen: a scaffold with a back icon and a check (save)
 * action, an optional progress bar, and a lazy list with one row per editable field. Each row is
 * built by EditableFieldItem, which first asks whether the field has a value and only then
 * branches on its kind (tags, date, e-mail or any other). Empty fields show just their name with
 * an add icon. Neither composable keeps state: every callback is handed down unchanged to the
 * rows, and every visible flag comes from the caller on each recomposition.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import components.IconText
import components.ImageTextField
import components.TagsField
import scaffold.SageHRScaffold
import theme.appColors

/**
 * The caller owns all state here; isEditing only gates the check action, and isRefreshing only
 * adds the progress bar.
 */
@Composable
fun EditProfileScreen(
    onNavigationIconClick: () -> Unit,
    editableFields: List<IEditableField>,
    onFieldClick: (IEditableField) -> Unit,
    onClearDateClick: (IEditableField) -> Unit,
    isEditing: Boolean,
    onTagClick: (IEditableField, List<String>) -> Unit,
    onSaveClick: () -> Unit,
    isRefreshing: Boolean
) {
    // The check action's enabled state follows isEditing, so save stays disabled until the caller
    // reports changes; the back icon goes to onNavigationIconClick.
    SageHRScaffold(
        navigationIcon = { Icon(Icons.Filled.ArrowBack, contentDescription = null) },
        topBarHeight = 106,
        backgroundColor = appColors().background,
        title = { Text(stringResource(R.string.personal_details)) },
        actionsEnabled = isEditing,
        onNavigationIconClick = onNavigationIconClick,
        actions = {
            IconButton(onClick = onSaveClick) {
                Icon(Icons.Filled.Check, contentDescription = null)
            }
        },
        content = {
            Column {
                // While refreshing, the progress bar sits above the list without replacing
                // it.
                if (isRefreshing) {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                }
                LazyColumn {
                    // No key is given, so Compose tracks rows by position; replacing one field in
                    // the list recomposes the row at that index.
                    items(editableFields) { field ->
                        field.EditableFieldItem(onFieldClick, onClearDateClick, onTagClick)
                    }
                }
            }
        }
    )
}

@Composable
fun IEditableField.EditableFieldItem(
    onFieldClick: (IEditableField) -> Unit,
    onClearDateClick: (IEditableField) -> Unit,
    onTagClick: (IEditableField, List<String>) -> Unit
) {
    // Resources are read from the current Context so nameProvider can resolve the field's title
    // outside a string-resource call.
    val resources = LocalContext.current.resources
    // Only valued fields reach the type checks; an empty field of any kind falls to the add-icon
    // row below.
    if (hasValue()) {
        // The branches are checked in order Tag, Date, Email, so only a field of none of those
        // kinds uses isEditable() for its enabled state.
        when (this) {
            is IEditableField.Tag -> TagsField(
                title = nameProvider.getFieldName(resources, hasValue()),
                tags = values,
                enabled = true,
                onTagClick = { tags -> onTagClick(this@EditableFieldItem, tags) },
                leadingIcon = { Icon(Icons.Filled.Add, contentDescription = null) },
                trailingContent = {
                    IconButton(onClick = { onFieldClick(this@EditableFieldItem) }) {
                        // The edit button opens the whole tag field via onFieldClick, while a tap
                        // on a tag itself reports the tag list via onTagClick.
                        Icon(Icons.Filled.Edit, contentDescription = null)
                    }
                }
            )

            is IEditableField.Date -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onFieldClick(this@EditableFieldItem) }
                    .padding(top = 12.dp, bottom = 12.dp)
            ) {
                // A row tap opens the date through onFieldClick and the clear button goes to
                // onClearDateClick; enabled is false only when fieldId is exactly
                // "work_start_date".
                ImageTextField(
                    title = nameProvider.getFieldName(resources, hasValue()),
                    value = getDisplayValue(),
                    // The work start date cannot be cleared
                    enabled = fieldId != "work_start_date",
                    trailingContent = {
                        IconButton(onClick = { onClearDateClick(this@EditableFieldItem) }) {
                            Icon(Icons.Filled.Clear, contentDescription = null)
                        }
                    }
                )
            }

            is IEditableField.Email -> Box(
                modifier = Modifier
                    .clickable { onFieldClick(this@EditableFieldItem) }
                    .padding(top = 12.dp, bottom = 12.dp)
            ) {
                // The e-mail row shows the raw value rather than getDisplayValue(), is always
                // enabled, and its trailing icon is not a button, so the box tap is its only
                // action.
                ImageTextField(
                    title = nameProvider.getFieldName(resources, hasValue()),
                    value = value,
                    enabled = true,
                    trailingContent = { Icon(Icons.Filled.Email, contentDescription = null) }
                )
            }

            else -> Box(
                modifier = Modifier
                    .clickable { onFieldClick(this@EditableFieldItem) }
                    .padding(top = 12.dp, bottom = 12.dp)
            ) {
                // Other kinds take their text from getDisplayValue() and their enabled state from
                // isEditable().
                ImageTextField(
                    title = nameProvider.getFieldName(resources, hasValue()),
                    value = getDisplayValue(),
                    enabled = isEditable(),
                    trailingContent = { Icon(Icons.Filled.Edit, contentDescription = null) }
                )
            }
        }
    } else {
        // Fields without a value show only their name with an add icon
        Box(
            modifier = Modifier
                .clickable { onFieldClick(this@EditableFieldItem) }
                .padding(top = 20.dp, bottom = 20.dp)
        ) {
            // Empty rows get 20dp padding instead of the 12dp of valued rows, with the name in the
            // primary colour at semibold weight.
            IconText(
                modifier = Modifier.padding(start = 10.dp),
                icon = { Icon(Icons.Filled.Add, contentDescription = null) },
                text = nameProvider.getFieldName(resources, hasValue()),
                style = MaterialTheme.typography.body2.copy(
                    color = appColors().primary,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
    }
    // The divider sits outside the if-else, so every row, valued or empty, ends with one.
    Divider()
}
