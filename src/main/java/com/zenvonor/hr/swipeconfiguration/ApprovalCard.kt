package com.zenvonor.hr.swipeconfiguration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import approval.ApprovalItem
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.appColors
import java.time.format.DateTimeFormatter

/**
 * The swipe settings screen's practice card: swiping it past [threshold] of its width reports the
 * action of that side, then it springs back. [enabled] is the stored direction "swipe right to
 * approve" (false: swipe left approves), so the hints behind the card follow the user's setting.
 */
@Composable
fun ApprovalCard(
    approval: ApprovalItem,
    enabled: Boolean,
    onSwipeToApprove: (ApprovalItem) -> Unit,
    onSwipeToDecline: (ApprovalItem) -> Unit,
    threshold: Float,
) {
    val colors = appColors()
    val dismissState = rememberSwipeToDismissBoxState(
        initialValue = SwipeToDismissBoxValue.Settled,
        confirmValueChange = { value ->
            if (value != SwipeToDismissBoxValue.Settled) {
                // Swiping right (StartToEnd) approves when enabled; otherwise swiping left does.
                val approves = (value == SwipeToDismissBoxValue.StartToEnd) == enabled
                if (approves) onSwipeToApprove(approval) else onSwipeToDecline(approval)
            }
            // The card is a sample: it never stays dismissed.
            false
        },
        positionalThreshold = { totalDistance -> totalDistance * threshold }
    )
    SwipeToDismissBox(
        state = dismissState,
        backgroundContent = {
            SwipeBackground(
                dismissState = dismissState,
                reverseDirection = enabled,
                colorA = colors.positive,
                colorB = colors.negative,
                colorC = colors.foreground,
                startIcon = Icons.Filled.Check,
                endIcon = Icons.Filled.Close,
                label = stringResource(R.string.approve),
                description = stringResource(R.string.decline)
            )
        }
    ) {
        val resources = LocalContext.current.resources
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.surface)
                .padding(horizontal = 24.dp, vertical = 16.dp)
        ) {
            Text(text = approval.title.resolve(resources), fontSize = 15.sp, color = colors.onSurface)
            Text(
                text = approval.date.format(DateTimeFormatter.ofPattern("d MMM yyyy")),
                fontSize = 13.sp,
                color = colors.onSurface.copy(alpha = 0.65f)
            )
        }
    }
}
