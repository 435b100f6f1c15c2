/*
 * Renders the editor for one field and keeps every edit in the view model's fieldData LiveData,
 * which it both observes and writes. Each callback reads data.value, builds a changed copy of the
 * same kind and assigns it back, and the observed state then recomposes the renderer. A callback
 * whose kind does not match the current field leaves the value as it is. The done helper passes
 * whatever fieldData holds at that moment to onDoneClick, so an edit made just before it, such as
 * the tag merge, is what the caller receives.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.utils.ComposeUtils

/**
 * The field editor (EditDetailFragment's content), written from its caller: shows the renderer for
 * the field's kind (EditDetailFieldsKt.renderEditableField) and keeps the edited copy in the view
 * model's fieldData. Text kinds hand the edited field back with the save tick; choice kinds keep
 * the tapped option and hand it back with the back arrow; clear empties the value.
 */
@Composable
fun editDetailScreen(
    viewModel: EditableFieldViewModel,
    onBackClick: () -> Unit,
    onDoneClick: (IEditableField) -> Unit,
) {
    val field by viewModel.fieldData.observeAsState()
    // Returns early, drawing nothing, while fieldData holds null. current is the snapshot used for
    // the test tag, the attachment uri and the field handed to the renderer, while the callbacks
    // read data.value afresh.
    val current = field ?: return
    // The tag being typed (a tag field adds it to its tags on save).
    var tagText by remember { mutableStateOf("") }
    // The callbacks work on the LiveData itself rather than on current, so two changes in a row
    // build on each other even before a recomposition. Setting LiveData.value must happen on the
    // main thread.
    val data = viewModel.fieldData

    // Reads data.value when called and does nothing if it is null. Every save and back-and-save
    // callback ends here.
    fun done() {
        data.value?.let(onDoneClick)
    }

    renderEditableField(
        modifier = Modifier
            .fillMaxSize()
            .background(ComposeUtils.getThemeColors().background)
            .testTag("edit_detail_${current.fieldId}"),
        field = current,
        onTextValueChange = { text ->
            data.value = when (val f = data.value) {
                is IEditableField.Text -> IEditableField.Text.copyWithValue(f, text)
                is IEditableField.TextWithAttachment -> f.copy(value = text)
                else -> f
            }
        },
        onTextCloseClick = onBackClick,
        onTextSaveClick = { done() },
        uri = (current as? IEditableField.TextWithAttachment)?.fileSelected,
        picker = null,
        options = null,
        onTextDelete = { },
        onTextDateChange = { uri ->
            (data.value as? IEditableField.TextWithAttachment)?.let { data.value = it.copy(fileSelected = uri) }
        },
        onDropdownClearClick = {
            data.value = when (val f = data.value) {
                is IEditableField.Dropdown -> IEditableField.Dropdown.copyWithValue(f, null)
                is IEditableField.EmployeesDropdown -> IEditableField.EmployeesDropdown.copyWithValue(f, null)
                is IEditableField.GenericDropdown -> IEditableField.GenericDropdown.copyWithItem(f, null)
                else -> f
            }
        },
        onDropdownValueChange = { value ->
            data.value = when (val f = data.value) {
                is IEditableField.Dropdown -> IEditableField.Dropdown.copyWithValue(f, value)
                is IEditableField.EmployeesDropdown -> IEditableField.EmployeesDropdown.copyWithValue(f, value)
                else -> f
            }
        },
        onDropdownGenericChange = { itemId ->
            (data.value as? IEditableField.GenericDropdown)?.let { f ->
                data.value = IEditableField.GenericDropdown.copyWithItem(f, f.options.firstOrNull { it.itemId == itemId })
            }
        },
        onDropdownBackAndSave = { done() },
        onTagValueChange = { tagText = it },
        onTagCloseClick = onBackClick,
        onTagSaveClick = { text ->
            (data.value as? IEditableField.Tag)?.let { f ->
                val added = text.split(',').map { it.trim() }.filter { it.isNotEmpty() && it !in f.value }
                // Example: with tags [a] and typed text "b, a, ,c", the split gives "b", " a", "
                // ", "c". Trimming, then dropping blanks and tags already present, adds [b, c], so
                // the tags become [a, b, c]. The typed text is then cleared and the field handed
                // back.
                data.value = f.copy(value = f.value + added)
            }
            tagText = ""
            done()
        },
        selectedGenericValue = tagText,
        selectedMeasure = 0,
        onMultiSelectClearClick = {
            (data.value as? IEditableField.MultiSelect)?.let { data.value = it.copy(value = emptyList()) }
        },
        onMultiSelectValueChange = { option, checked ->
            (data.value as? IEditableField.MultiSelect)?.let { f ->
                data.value = f.copy(value = if (checked) (f.value + option).distinct() else f.value - option)
            }
        },
        onMultiSelectBackAndSaveClick = { done() },
    )
}
