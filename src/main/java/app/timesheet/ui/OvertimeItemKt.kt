package app.timesheet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.timesheets.model.Overtime
import com.zenvonor.hr.ui.text.StringText
import components.BaseComponents
import composition.LambdaFactory
import content.ContentLambda
import formatting.DurationFormatter
import itemcontent.StateContentLambda
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import listdata.ListItemData
import app.util2.UiHelpers
import styles.UiUtils
import ef.ViewUtils
import app.utils.ComposeUtils

val overtimeLambda = androidx.compose.runtime.internal.a_2(ContentLambda(26), 1985359311, false)

@Composable
fun showOvertimeItem(overtime:Overtime){
    // remember has no key, so itemUi keeps the first overtime even if later calls pass a different
    // one.
    val itemUi = remember { mutableStateOf(overtime) }
    Column(
        Modifier.fillMaxSize()
            .background(ComposeUtils.getThemeColors().surfaceColor)
            .verticalScroll(rememberScrollState())
    ) {
        BaseComponents.Card(
            color = ComposeUtils.getThemeColors().surfaceColor,
            elevation = 4,
            content = LambdaFactory.rememberLambda(2072916702, StateContentLambda(itemUi, 5))
        )
        BaseComponents.Divider()
        for (i in itemUi.value.categories){
            // total is counted in seconds, so 5400 becomes a duration of 1h 30m.
            val duration = i.total.toDuration(DurationUnit.SECONDS)
            // Read once per category, though every pass gets the same resources.
            val resources = LocalContext.current.resources
            val text = StringText(DurationFormatter(resources, 12).format(duration))
            UiHelpers.ListItem(
                item = ListItemData(i.subType, text),
                style = UiUtils.buildDatePickerStyle(isPreview = false, hideIndication = false, primaryTextStyle = ComposeUtils.TextStyleRegular13Primary(), secondaryTextStyle = ComposeUtils.TextStyleRegular14Secondary())
            )
            // Inset by 24dp and drawn after every row, including the last, so the list ends with a
            // divider.
            BaseComponents.Divider(Modifier.padding(start = 24.dp))
        }
    }
}
