/*
 * Builds the profile details screen from three parts: a right-aligned edit label, a scaffold that
 * hands the screen's data to a bottom-sheet layout, and formatField, which turns a FieldsItemModel
 * into a row's field key and display text. formatField dispatches on the field key. Position, work
 * start date and relationship each get their own formatting, and every other key gets the plain
 * value or a not-provided text.
 */
package app.employeeprofile

import android.content.res.Resources

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import app.editor.compose.ComposeWidgets
import app.theme.labelTextStyle
import app.ui.actions.DocumentStatusLambda
import app.ui.dropdown.MyWorkExposedDropdown
import app.utils.ComposeUtils

import com.zenvonor.hr.R
import com.zenvonor.hr.api.adapter.asDateOrEmpty
import com.zenvonor.hr.model.FieldsItemModel

import java.time.Period

@Composable
fun editAction() {
    val text = stringResource(R.string.edit)
    Text(
        text = text,
        textAlign = TextAlign.End,
        style = labelTextStyle().copy(fontWeight = FontWeight.Medium)
    )
}

/**
 * Passes its data unchanged into the DocumentStatusLambda that is the last scaffold argument; the
 * two click callbacks go into their own scaffold slots.
 */
@Composable
fun DetailsScaffold(
    onNavigationIconClick: () -> Unit,
    onMenuClick: () -> Unit,
    sections: List<*>,
    enabled: Boolean,
    period: Period?,
    directReportsList: List<*>,
    customFields: List<*>
) {
    val contentVisibility = ComposeUtils.getThemeColors().contentVisibility
    ComposeWidgets.BottomSheetScaffold(
        detailsTitle,
        false,
        106,
        contentVisibility,
        null,
        false,
        false,
        onMenuClick,
        false,
        onNavigationIconClick,
        null,
        detailsActions,
        null,
        DocumentStatusLambda(
            enabled,
            sections,
            period,
            directReportsList,
            customFields,
            3
        )
    )
}

/**
 * Maps a field to a SectionContentData whose value is ready-to-show text; the employment period is
 * used only for the position key.
 */
fun FieldsItemModel.formatField(
    resources: Resources,
    employmentPeriod: Period
): SectionContentData {
    return when (field) {
        "position" -> {
            val currentValue = value
            val serviceYearsFormula = listOf(
                employmentPeriod.years to R.plurals.years_android_only,
                employmentPeriod.months to R.plurals.months,
                employmentPeriod.days to R.plurals.days
            )
            // Keeps only the nonzero components and joins their plural strings with the default ",
            // " separator. For 2 years, 0 months and 5 days this gives the years string for 2,
            // then the days string for 5.
            val period = serviceYearsFormula.filter { it.first > 0 }.joinToString {
                resources.getQuantityString(it.second, it.first, it.first)
            }
            SectionContentData(
                field = field,
                value = "$currentValue ($period)"
            )
        }
        "work_start_date" -> {
            SectionContentData(
                field = field,
                value = value.asDateOrEmpty("dd MMMM yyyy")
            )
        }
        "relationship" -> {
            SectionContentData(
                field = field,
                value = resources.getString(MyWorkExposedDropdown.getRelationshipStringRes(valueKey ?: ""))
            )
        }
        else -> {
            // A null field key becomes an empty string in the result.
            val currentKey = field ?: ""
            val currentValue2 = value
            // The safe call makes a null value count as blank, so null, empty and whitespace-only
            // values all show the info_not_provided text.
            val text = if (currentValue2?.toString().isNullOrBlank()) {
                resources.getString(R.string.info_not_provided)
            } else {
                value.toString()
            }
            SectionContentData(field = currentKey, value = text)
        }
    }
}
