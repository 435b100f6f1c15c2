package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.employeeprofile.EditableField
import app.employeeprofile.EmployeeFieldLabels
import com.zenvonor.hr.R
import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel

/**
 * The personal details edit screen (EmployeePersonalInformationEditFragment): a back button, the
 * title and the save button (enabled once something changed, while not saving); then the fields
 * in their sections (personal details, address, contact details, additional information), each
 * editable one as a text box or, for a dropdown, the chosen option opening the option list.
 */
@Composable
fun EmployeePersonalInformationEditScreen(
    viewModel: EmployeePersonalInformationEditViewModel,
    onNavigationIconClick: () -> Unit,
    onSaveClick: () -> Unit,
) {
    val fields by viewModel.getFieldList().observeAsState(emptyList())
    val options by viewModel.getOptionsModel().observeAsState(EmployeePersonalInformationOptionsModel())
    val hasChanges by viewModel.getHasChanges().observeAsState(false)
    val isSaving by viewModel.isSaving.observeAsState(false)
    val state by viewModel.personalDetails.observeAsState(EmployeePersonalInfoState.Loading)
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            TextButton(onClick = onNavigationIconClick) { Text(text = stringResource(R.string.back)) }
            Text(text = stringResource(R.string.profile_edit_personal_details_title), fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            TextButton(onClick = onSaveClick, enabled = hasChanges == true && isSaving != true) { Text(text = stringResource(R.string.save)) }
        }
        if (state is EmployeePersonalInfoState.Loading || isSaving == true) {
            Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        val list = fields.orEmpty()
        for (section in EditPersonalSections.values()) {
            val sectionFields = list.filter { sectionOf(it) == section }
            if (sectionFields.isEmpty()) continue
            Text(
                text = stringResource(section.titleResId),
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 8.dp),
            )
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
            for (field in sectionFields) {
                EditFieldRow(field, options ?: EmployeePersonalInformationOptionsModel()) { value, key -> viewModel.setFieldValue(field, value, key) }
            }
        }
    }
}

/** The section a field is shown in: custom fields go to the additional information. */
private fun sectionOf(field: EditableField): EditPersonalSections = when {
    field.isCustom -> EditPersonalSections.ADDITIONAL_INFORMATION
    field.field in listOf("date_of_birth", "nationality", "gender", "marital_status") -> EditPersonalSections.PERSONAL_DETAILS
    field.field in listOf("position", "street_first", "street_second", "city", "state", "post_code", "country") -> EditPersonalSections.PERSONAL_ADDRESS
    field.field in listOf("home_phone", "mobile_phone", "email_personal") -> EditPersonalSections.PERSONAL_CONTACT_DETAILS
    else -> EditPersonalSections.ADDITIONAL_INFORMATION
}

/**
 * One field: its label, and its value as a text box, an option list (a dropdown: the options of
 * the personal details' options, or the custom field's own) or plain text when it cannot be
 * changed. [onChange] gets the new text and, for a dropdown, the chosen option's key.
 */
@Composable
private fun EditFieldRow(field: EditableField, options: EmployeePersonalInformationOptionsModel, onChange: (String, String?) -> Unit) {
    val value = field.value?.toString().orEmpty()
    val label = field.label ?: stringResource(EmployeeFieldLabels.fieldLabelRes(field.field.orEmpty(), value))
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        val isDropdown = field.type == "dropdown" || field.type == "CustomDropdownField"
        if (field.edit != true) {
            Text(text = label)
            Text(text = value, fontWeight = FontWeight.Medium)
        } else if (isDropdown) {
            // (label, key): the personal details' options carry keys, a custom field's are plain labels.
            val choices: List<Pair<String, String?>> =
                if (field.isCustom) field.options.orEmpty().map { it to null }
                else options.getOptionsList(field.field.orEmpty()).map { it.value.orEmpty() to it.key }
            var expanded by remember { mutableStateOf(false) }
            Text(text = label)
            Box {
                Text(
                    text = value.ifEmpty { "-" },
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.fillMaxWidth().clickable { expanded = true }.padding(vertical = 8.dp),
                )
                DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                    for ((text, key) in choices) {
                        DropdownMenuItem(text = { Text(text = text) }, onClick = {
                            expanded = false
                            onChange(text, key)
                        })
                    }
                }
            }
        } else {
            OutlinedTextField(
                value = value,
                onValueChange = { onChange(it, null) },
                label = { Text(text = label) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
