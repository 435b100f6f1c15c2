/*
 * Renders a scrolling list of children inside the app scaffold. Each child is drawn as five
 * label-over-value rows, and a divider comes before each child. Values arrive as IText and are
 * resolved against the current resources only when a row is drawn. The helper at the end picks the
 * text variant for a date that may be complete, year-only or absent.
 */
package app.employee.children

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import scaffold.AppScaffold
import app.utils.ComposeUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.CompleteDate
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.NotProvided
import com.zenvonor.hr.ui.text.OnlyYearDateProvided
import java.time.LocalDate

@Composable
fun ChildrenScreen(
    onNavigationIconClick: () -> Unit,
    children: List<Child>
) {
    AppScaffold(
        title = { Text(stringResource(R.string.children)) },
        containerColor = ComposeUtils.getThemeColors().primaryDark,
        onNavigationIconClick = onNavigationIconClick
    ) {
      Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        // A divider comes before every child, including the first, so an empty list draws an empty
        // column.
        children.forEach {
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
            FieldRow(R.string.child_child_name, it.fullName)
            FieldRow(R.string.child_date_of_birth, it.dateOfBirth)
            FieldRow(R.string.child_due_date, it.dueDate)
            FieldRow(R.string.child_adopt_date, it.adoptionDate)
            // isSpecialCare is declared as a ResourceText and is passed here where FieldRow
            // expects an IText.
            FieldRow(R.string.child_special_needs, it.isSpecialCare)
        }
      }
    }
}

/** One row of a child: the label over the value (the text resolved against the resources). */
@Composable
fun FieldRow(labelRes: Int, value: IText) {
    // The resources are read from the composition's context on each recomposition, so the value is
    // resolved with the current resources.
    val resources = LocalContext.current.resources
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = stringResource(labelRes))
        Text(text = value.resolve(resources))
    }
}

/**
 * A full date takes priority over a bare year, and with neither the result is NotProvided. For
 * example, a null date with year 2015 gives OnlyYearDateProvided(2015).
 */
fun dateOrYearText(date: LocalDate?, year: Int?): IText {
    return if(date != null) CompleteDate(date)
    else if(year != null) OnlyYearDateProvided(year)
    else NotProvided
}
