package com.zenvonor.hr.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R
import com.zenvonor.hr.model.EventsItemModel

/**
 * The dashboard's "out of office today" section (MainFragment's viewOutOfOffice; the lowered
 * composable was kind 1 of the R8-merged app.ui2.ComposeContentLambda): its title, a "view all"
 * action, and one row per colleague away today (name, and the dates or part of day when the
 * absence is not the whole of today). Nothing is shown while nobody is away.
 */
@Composable
fun OutOfOfficeSection(
    people: List<EventsItemModel>,
    onViewAll: () -> Unit,
) {
    if (people.isEmpty()) return
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.ooo_today),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.weight(1f)
            )
            Text(
                text = stringResource(R.string.view_all),
                fontSize = 14.sp,
                modifier = Modifier.clickable(onClick = onViewAll)
            )
        }
        people.forEach { event ->
            HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
            Text(text = event.title, fontSize = 15.sp)
            // Localisation keys ("lt:...") are resolved by the list screens; only plain dates show here.
            event.info?.takeIf { it.isNotEmpty() && !it.startsWith("lt:") }?.let {
                Spacer(modifier = Modifier.padding(top = 2.dp))
                Text(text = it, fontSize = 13.sp)
            }
        }
    }
}
