/*
 * Renders the read-only employment details from EmployeeProfileDetailsViewModel's LiveData as one
 * lazy list. The list holds an optional tenure line, a titled block per section with a row for
 * each FieldsItemModel, then the direct reports and the right-to-work documents, each of those two
 * blocks shown only when non-empty. The Edit action appears only if some field in some section has
 * edit set to true. The right-to-work header is the only clickable part of the list and calls
 * onRightToWork. Private row composables format each model, and field labels come from
 * EditableFieldResourceProvider, falling back to the raw field id.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.model.DirectReportsModel
import com.zenvonor.hr.model.FieldsItemModel
import com.zenvonor.hr.model.RightToWorkDocumentsItemModel
import com.zenvonor.hr.ui.theme.appColors
import com.zenvonor.hr.ui.theme.appTypography
import java.time.Period

/*
 * The employment details screen, written from its callers (the fragment's content and the screen's
 * restart lambdas: the "employement_details" top bar title, the edit action, the sections of
 * fields, the direct reports header).
 */

/**
 * The screen: the top bar (back, title, and Edit when any field can be changed), the time in the
 * current position, one block per section with each field's label and value, the direct reports.
 */
@Composable
fun EmployeeProfileDetailsScreen(
    viewModel: EmployeeProfileDetailsViewModel,
    onBack: () -> Unit = {},
    onEdit: () -> Unit = {},
    onRightToWork: () -> Unit = {},
) {
    // Each initial value applies until its LiveData emits: loading on, no sections, no tenure or
    // reports, no documents.
    val isLoading by viewModel.isLoading.observeAsState(true)
    val sections by viewModel.items.observeAsState(listOf())
    val tenure by viewModel.tenure.observeAsState()
    val reports by viewModel.directReports.observeAsState()
    val rightToWork by viewModel.rightToWorkDocuments.observeAsState(listOf())
    // Recomputed on every recomposition. Entries that are not FieldsItemModel never count, and a
    // null or empty section list gives false, which hides Edit.
    val editable = sections.orEmpty().any { section ->
        section.fields.any { (it as? FieldsItemModel)?.edit == true }
    }
    Column(modifier = Modifier.fillMaxSize().background(appColors().background).testTag("employment_details")) {
        Row(
            modifier = Modifier.fillMaxWidth().background(appColors().primary).padding(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextButton(onClick = onBack, modifier = Modifier.testTag("details_back")) {
                Text(text = "<", color = appColors().onPrimary)
            }
            Text(
                text = stringResource(R.string.employement_details),
                style = appTypography().headerTitle,
                color = appColors().onPrimary,
                modifier = Modifier.weight(1f)
            )
            if (editable) {
                TextButton(onClick = onEdit, modifier = Modifier.testTag("details_edit")) {
                    Text(text = stringResource(R.string.edit), color = appColors().onPrimary)
                }
            }
        }
        // The placeholder shows only while loading with no sections yet. If sections are already
        // present, a later load keeps showing them without the placeholder.
        if (isLoading == true && sections.isNullOrEmpty()) {
            Text(
                text = "…",
                modifier = Modifier.padding(16.dp).testTag("details_loading"),
                color = appColors().textSecondary
            )
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The tenure row is added only when the view model has a Period.
            tenure?.let { period ->
                item { TenureRow(period) }
            }
            // Each section adds a title item and one item per field. A section with no
            // FieldsItemModel entries still gets its title.
            sections.orEmpty().forEach { section ->
                item { SectionTitle(stringResource(section.title)) }
                // Entries of other types are dropped here, matching the editable check above.
                items(section.fields.filterIsInstance<FieldsItemModel>()) { field ->
                    DetailsFieldRow(field)
                }
            }
            val directReports = reports.orEmpty()
            // The spacer, title and divider form a single item, so they scroll together and appear
            // only when there is at least one report.
            if (directReports.isNotEmpty()) {
                item {
                    Spacer(modifier = Modifier.height(24.dp))
                    SectionTitle(stringResource(R.string.employee_details_direct_reports))
                    HorizontalDivider()
                }
                items(directReports) { report -> DirectReportRow(report) }
            }
            val documents = rightToWork.orEmpty()
            if (documents.isNotEmpty()) {
                item {
                    Spacer(modifier = Modifier.height(24.dp))
                    // Only the title box is clickable; the document rows below it are not.
                    Box(modifier = Modifier.clickable(onClick = onRightToWork).testTag("right_to_work_list")) {
                        SectionTitle(stringResource(R.string.right_to_work_title))
                    }
                    HorizontalDivider()
                }
                items(documents) { document -> RightToWorkRow(document) }
            }
        }
    }
}

@Composable
private fun TenureRow(period: Period) {
    // Each count is passed both as the plural quantity and as the format argument.
    val years = pluralStringResource(R.plurals.years_android_only, period.years, period.years)
    val months = pluralStringResource(R.plurals.months, period.months, period.months)
    // Example: 2 years and 3 months shows both strings. 0 years and 5 months shows only the months
    // string. 0 and 0 shows the months string for zero.
    Text(
        text = if (period.years > 0) "$years $months" else months,
        style = appTypography().body,
        color = appColors().textSecondary,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp).testTag("details_tenure")
    )
}

@Composable
private fun SectionTitle(title: String) {
    Text(
        text = title,
        style = appTypography().small_m,
        color = appColors().textSecondary,
        modifier = Modifier.padding(start = 16.dp, top = 20.dp, bottom = 8.dp)
    )
}

/** One field: its label (EditableFieldResourceProvider's name for the field id) and its value. */
@Composable
private fun DetailsFieldRow(field: FieldsItemModel) {
    val resources = LocalContext.current.resources
    // A field with no id draws no row at all.
    val fieldId = field.field ?: return
    // Any exception from the resource lookup, such as an id getString cannot resolve, falls back
    // to the raw field id as the label.
    val label = runCatching {
        resources.getString(EditableFieldResourceProvider().getResourceId(fieldId, true))
    }.getOrDefault(fieldId)
    // Any value type is shown through toString. A null value or an empty string becomes a dash.
    val value = field.value?.toString()?.takeIf { it.isNotEmpty() } ?: "-"
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColors().surface)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .testTag("details_field_$fieldId")
    ) {
        Text(text = label, style = appTypography().small_m, color = appColors().textSecondary)
        Text(text = value, style = appTypography().body, color = appColors().textPrimary)
    }
}

@Composable
private fun DirectReportRow(report: DirectReportsModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColors().surface)
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // A null name shows as blank text. The position line is left out when the position is
        // null.
        Text(text = report.fullName.orEmpty(), style = appTypography().large_m, color = appColors().textPrimary)
        report.position?.let { Text(text = it, style = appTypography().body, color = appColors().textSecondary) }
    }
}

/** One right-to-work document: its type and number, and its expiry or status. */
@Composable
private fun RightToWorkRow(document: RightToWorkDocumentsItemModel) {
    // Prefers documentTypeOther, then the enum name as words, then the filename. For example, a
    // constant named FOO_BAR becomes "Foo bar".
    val type = document.documentTypeOther ?: document.documentType?.name?.lowercase()?.replace('_', ' ')
        ?.replaceFirstChar { it.titlecase() } ?: document.filename
    // Same casing as the type, but underscores in the status name are kept.
    val status = document.status?.name?.lowercase()?.replaceFirstChar { it.titlecase() }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColors().surface)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .testTag("right_to_work_${document.id}")
    ) {
        // Null parts are dropped before joining, so a row with only a type shows no separator.
        Text(
            text = listOfNotNull(type, document.documentNumber).joinToString(" · "),
            style = appTypography().large_m,
            color = appColors().textPrimary
        )
        // When neither expiry nor status is set, the joined text is empty and the filename is
        // shown instead.
        Text(
            text = listOfNotNull(document.expirationDate?.toString(), status).joinToString(" · ").ifEmpty { document.filename },
            style = appTypography().body,
            color = appColors().textSecondary
        )
    }
}
