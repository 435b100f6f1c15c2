package app.employee.children

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.editor.compose.ComposeWidgets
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
    ComposeWidgets.BottomSheetScaffold(
        title = { Text(stringResource(R.string.children)) },
        topBarColor = ComposeUtils.getThemeColors().screenBackground,
        onNavigationIconClick = onNavigationIconClick
    ) {
        // Every child, including the first, gets a divider above its rows.
        children.forEach {
            ComposeWidgets.getDividerWithPadding()
            FieldRow(R.string.child_child_name, it.fullName)
            FieldRow(R.string.child_date_of_birth, it.dateOfBirth)
            FieldRow(R.string.child_due_date, it.dueDate)
            FieldRow(R.string.child_adopt_date, it.adoptionDate)
            FieldRow(R.string.child_special_needs, it.isSpecialCare)
        }
    }
}

/**
 * A full date wins over a year. A null date with year 2019 shows the year only. If both are null
 * the result is NotProvided.
 */
fun dateOrYearText(date: LocalDate?, year: Int?): IText {
    return if(date != null) CompleteDate(date)
    else if(year != null) OnlyYearDateProvided(year)
    else NotProvided
}
