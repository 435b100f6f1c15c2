/*
 * Builds the swipe settings screen: two switches that choose what a left swipe does, then a test
 * list with one sample approval card to try the swipe on. The single `enabled` flag drives both
 * switches in opposite senses and is also passed to the card. Both switches report through
 * `onApprove`, so the caller owns the flag and must pass a new value back before either switch
 * moves. The sample list is remembered state local to this composable.
 */
package com.zenvonor.hr.swipeconfiguration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import approval.ApprovalItem
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.theme.AppTheme
import java.time.LocalDate

@Composable
internal fun SwipeConfigurationContent(
    onBack: () -> Unit,
    enabled: Boolean,
    onApprove: (Boolean) -> Unit
) {
    // Remembered so the list survives recomposition; it starts with a single item that has a fixed
    // date.
    val approvals = remember {
        mutableStateListOf<ApprovalItem>().apply {
            add(
                ApprovalItem(
                    title = ResourceText(R.string.new_expense_claim),
                    date = LocalDate.of(2000, 1, 1)
                )
            )
        }
    }
    Column {
        Spacer(modifier = Modifier.height(33.dp))
        Text(
            text = stringResource(R.string.customise_behaviour),
            modifier = Modifier.padding(start = 24.dp),
            lineHeight = 21.sp,
            style = TextStyle(
                color = AppTheme.colors.onSurface.copy(alpha = 0.65f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        HorizontalDivider(color = AppTheme.colors.divider)
        // Checked when `enabled` is false, so exactly one of the two switches shows as on; a
        // toggle forwards the switch's new value unchanged.
        SwipeToApproveSection(
            modifier = Modifier.padding(horizontal = 24.dp),
            label = stringResource(R.string.swipe_left_approve),
            enabled = !enabled,
            onClick = onApprove
        )
        HorizontalDivider(modifier = Modifier.padding(start = 24.dp), color = AppTheme.colors.divider)
        // Checked when `enabled` is true, and it reports the inverted value. For example, with
        // enabled = false, turning this switch on gives it = true and calls onApprove(false).
        // Turning the approve switch off gives the same false, so both switches send matching
        // values to the caller.
        SwipeToApproveSection(
            modifier = Modifier.padding(horizontal = 24.dp),
            label = stringResource(R.string.swipe_left_decline),
            enabled = enabled,
            onClick = { onApprove(!it) }
        )
        HorizontalDivider(color = AppTheme.colors.divider)
        Spacer(modifier = Modifier.height(33.dp))
        Text(
            text = stringResource(R.string.swipe_test_behaviour),
            modifier = Modifier.padding(start = 24.dp),
            lineHeight = 21.sp,
            style = TextStyle(
                color = AppTheme.colors.onSurface.copy(alpha = 0.65f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        )
        Spacer(modifier = Modifier.height(7.dp))
        LazyColumn {
            // Rows are keyed by each item's hashCode(); the divider drawn before each card
            // separates it from the heading or the previous row.
            items(approvals, key = { it.hashCode() }) { item ->
                HorizontalDivider(color = AppTheme.colors.divider)
                // Either swipe removes the item and appends it again, which moves it to the end of
                // the list. With the one sample item the same card comes back, so the swipe can be
                // tried repeatedly.
                ApprovalCard(
                    approval = item,
                    enabled = enabled,
                    onSwipeToApprove = {
                        approvals.remove(it)
                        approvals.add(it)
                    },
                    onSwipeToDecline = {
                        approvals.remove(it)
                        approvals.add(it)
                    },
                    threshold = 0.5f,
                )
            }
        }
    }
}
