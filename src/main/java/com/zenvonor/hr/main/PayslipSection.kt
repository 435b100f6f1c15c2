package com.zenvonor.hr.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.PayslipWidget

/**
 * The dashboard's latest-payslip card (MainFragment's composeBanner, shown once the latest payslip
 * and its localisation are loaded): the payslips title, the "latest payslip" line with its process
 * date, and the view action that opens the payslips.
 */
@Composable
fun PayslipSection(
    widget: PayslipWidget?,
    onView: () -> Unit,
) {
    if (widget == null) return
    val resources = LocalContext.current.resources
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = widget.title.resolve(resources),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.weight(1f)
            )
            Text(
                text = widget.viewText.resolve(resources),
                fontSize = 14.sp,
                modifier = Modifier.clickable(onClick = onView)
            )
        }
        Text(
            text = widget.latestPayslipText.resolve(resources),
            fontSize = 14.sp,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}
