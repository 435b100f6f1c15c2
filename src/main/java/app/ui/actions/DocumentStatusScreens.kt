/*
 * Compose screens for document request statuses: a scrollable list split into titled sections, and
 * a detail block for one status. DocumentStatusList walks a map from section title to rows,
 * emitting a DocumentStatusHeader and then one row per item, so sections appear in the map's
 * iteration order. DocumentStatusDetail shows the label block and the update-time block only when
 * each value is present, formatting the time through formatStatusDate.
 */
package app.ui.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R
import com.zenvonor.hr.model.DocumentRequestStatusListItem
import com.zenvonor.hr.model.DocumentRequestStatusModel
import dates.format
import java.time.LocalDateTime
import theme.appColors
import typography.headerTextStyle
import typography.labelTextStyle
import typography.valueTextStyle

@Composable
fun DocumentStatusList(hashStatus: Map<String, List<DocumentRequestStatusListItem>>) {
    // Padding comes before background in the modifier chain, so the 6dp margin sits outside the
    // coloured area.
    LazyColumn(
        modifier = Modifier
            .padding(6.dp)
            .background(appColors().background, RectangleShape),
        userScrollEnabled = true,
    ) {
        // Each map entry becomes one header item followed by its rows; an entry with an empty list
        // still shows its header.
        hashStatus.forEach { (statusType, statusItems) ->
            item { DocumentStatusHeader(statusType) }
            items(statusItems) { item -> DocumentRequestStatusItem(item) }
        }
    }
}

@Composable
fun DocumentStatusHeader(title: String) {
    Column(modifier = Modifier.background(appColors().background, RectangleShape)) {
        // Title text and divider share the same 16dp bottom spacing, giving the header block even
        // gaps above the first row.
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 16.dp),
            style = headerTextStyle().copy(fontSize = 16.sp),
        )
        Divider(
            modifier = Modifier.padding(bottom = 16.dp),
            color = appColors().divider,
            thickness = 2.dp,
        )
    }
}

@Composable
fun DocumentStatusDetail(status: DocumentRequestStatusModel) {
    Column {
        Text(
            text = stringResource(R.string.doc_status_more_detail),
            modifier = Modifier.padding(bottom = 16.dp),
            style = headerTextStyle().copy(fontSize = 16.sp),
        )
        Divider(
            modifier = Modifier.padding(bottom = 16.dp),
            color = appColors().divider,
            thickness = 2.dp,
        )
        // Status is nullable, so a missing status or a missing label drops the whole label block,
        // its caption and divider included.
        val label = status.status?.label
        if (label != null) {
            Text(
                text = stringResource(R.string.doc_status_status),
                style = labelTextStyle().copy(fontSize = 14.sp),
            )
            Text(
                text = label,
                modifier = Modifier.padding(bottom = 16.dp),
                style = valueTextStyle().copy(fontSize = 16.sp),
            )
            Divider(
                modifier = Modifier.padding(bottom = 16.dp),
                color = appColors().divider,
                thickness = 2.dp,
            )
        }
        // This block is independent of the label block, so either, both or neither may show.
        val time = status.status?.updated_at
        if (time != null) {
            Text(
                text = stringResource(R.string.doc_status_date),
                style = labelTextStyle().copy(fontSize = 14.sp),
            )
            Text(
                text = formatStatusDate(time),
                modifier = Modifier.padding(bottom = 16.dp),
                style = valueTextStyle().copy(fontSize = 16.sp),
            )
            Divider(
                modifier = Modifier.padding(bottom = 16.dp),
                color = appColors().divider,
                thickness = 2.dp,
            )
        }
    }
}

/**
 * Returns an empty string for null; otherwise it fills the meetings_list_date resource with the
 * date part and time part as two separate arguments. It is composable only so it can call
 * stringResource, which limits it to callers inside composition.
 */
@Composable
fun formatStatusDate(time: LocalDateTime?): String {
    val formatted = if (time == null) {
        null
    } else {
        stringResource(
            R.string.meetings_list_date,
            time.format("dd MMMM yyyy"),
            time.format("HH:mm"),
        )
    }
    return formatted ?: ""
}
