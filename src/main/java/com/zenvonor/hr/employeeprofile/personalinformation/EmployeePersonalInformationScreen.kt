/*
 * Lays out the read-only personal information as one scrolling column, in a fixed order: top bar,
 * spinner while loading, the sections' fields, the custom fields, then the children row. It holds
 * no state. EmployeePersonalInformationFragment passes in the view model's current values and its
 * navigation lambdas, so any change there recomposes the whole screen. Standard fields get their
 * labels from EmployeeFieldLabels by field key and value, while custom fields use their own label.
 * SectionTitle and FieldRow give every block the same title and row layout.
 */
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.employeeprofile.EmployeeFieldLabels
import app.employeeprofile2.Section
import com.zenvonor.hr.R
import com.zenvonor.hr.model.CustomFieldsItemModel
import com.zenvonor.hr.model.EmployeePersonalInformationChildrenItemModel
import com.zenvonor.hr.model.FieldsItemModel

/**
 * The read-only personal information screen: a back button, the title and an edit button; then
 * each section (title, one row per field: label and value), the additional information (custom
 * fields) and the children row ("Personal children (n)"), which opens the children list.
 */
@Composable
fun EmployeePersonalInformationScreen(
    isLoading: Boolean,
    sections: List<Section>,
    customFields: List<CustomFieldsItemModel>,
    children: List<EmployeePersonalInformationChildrenItemModel>,
    onNavigationIconClick: () -> Unit,
    onEditClick: () -> Unit,
    onChildrenListClick: () -> Unit,
) {
    // With verticalScroll on a plain Column, every section and row is composed at once rather than
    // lazily.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            TextButton(onClick = onNavigationIconClick) { Text(text = stringResource(R.string.back)) }
            Text(text = stringResource(R.string.personal_information), fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            TextButton(onClick = onEditClick) { Text(text = stringResource(R.string.edit)) }
        }
        // The spinner sits above the content instead of replacing it, so sections already received
        // stay visible while isLoading is true.
        if (isLoading) {
            Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        // Sections keep the order they are given in, and a section with no fields still gets its
        // title.
        for (section in sections) {
            SectionTitle(stringResource(section.title))
            for (field in section.fields) {
                // Every entry of section.fields must be a FieldsItemModel; any other type throws a
                // ClassCastException while composing.
                val item = field as FieldsItemModel
                val value = item.value?.toString().orEmpty()
                // The value is passed to the label lookup as well, so the same field key can get a
                // different label depending on its value.
                FieldRow(label = stringResource(EmployeeFieldLabels.fieldLabelRes(item.field.orEmpty(), value)), value = value)
            }
        }
        // The additional information block appears only with at least one custom field, and its
        // labels are used as given, not looked up.
        if (customFields.isNotEmpty()) {
            SectionTitle(stringResource(R.string.employee_additional_information))
            for (field in customFields) {
                FieldRow(label = field.label, value = field.value?.toString().orEmpty())
            }
        }
        if (children.isNotEmpty()) {
            HorizontalDivider(modifier = Modifier.padding(top = 8.dp))
            // The count is appended to the text, so two children show as the string followed by "
            // (2)". Because padding comes after clickable, the padded area is also tappable.
            Text(
                text = stringResource(R.string.personal_children) + " (${children.size})",
                modifier = Modifier.fillMaxWidth().clickable { onChildrenListClick() }.padding(16.dp),
            )
            HorizontalDivider()
        }
    }
}

@Composable
private fun SectionTitle(title: String) {
    Text(text = title, fontWeight = FontWeight.Bold, modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 8.dp))
    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
}

@Composable
private fun FieldRow(label: String, value: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = label)
        // An empty or null value draws no second line, so the row shrinks to its label alone.
        if (value.isNotEmpty()) Text(text = value, fontWeight = FontWeight.Medium)
    }
}
