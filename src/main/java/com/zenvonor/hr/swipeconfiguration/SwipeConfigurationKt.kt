/*
 * Wraps a row of content in a swipe-to-dismiss box that, once dragged past half its width in
 * either direction, collapses the row and then reports a positive or negative choice for the given
 * ExpenseClaimTask. SwipeToDismissContainer owns the dismiss state and a confirmed flag, while
 * SwipeBackground only reads that state to color and label the area uncovered behind the content.
 * The confirmed flag drives both the exit animation and a delayed effect, whose 500 ms wait equals
 * the exit tween, so the callback runs after the row has shrunk. reverseDirection swaps which drag
 * counts as positive, along with the colors, icons and texts shown for it.
 */
package com.zenvonor.hr.swipeconfiguration

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import com.zenvonor.hr.R
import kotlinx.coroutines.delay
import app.expenses.ExpenseClaimTask
import com.zenvonor.hr.ui.theme.appColors

/**
 * While settled everything is transparent; otherwise the column on the uncovered edge is drawn in
 * colorC and the opposite column takes the background color, so it blends in. Example with
 * reverseDirection false and a start-to-end drag: the background is colorB, the left column
 * (endIcon, description) is colorC, and the right column is colorB on colorB.
 */
@Composable
fun SwipeBackground(
    dismissState: SwipeToDismissBoxState,
    reverseDirection: Boolean,
    colorA: Color,
    colorB: Color,
    colorC: Color,
    startIcon: ImageVector,
    endIcon: ImageVector,
    label: String,
    description: String
) {

    // colorA always marks the drag that SwipeToDismissContainer reports as positive: end-to-start
    // normally, start-to-end when reverseDirection is true.
    val background = when (dismissState.dismissDirection) {
        SwipeToDismissBoxValue.Settled -> Color.Transparent
        SwipeToDismissBoxValue.StartToEnd -> if (reverseDirection) colorA else colorB
        SwipeToDismissBoxValue.EndToStart -> if (reverseDirection) colorB else colorA
    }

    // Tint for the left column, which a start-to-end drag uncovers; on the end-to-start drag it
    // equals the background.
    val iconTint = when (dismissState.dismissDirection) {
        SwipeToDismissBoxValue.Settled -> Color.Transparent
        SwipeToDismissBoxValue.StartToEnd -> colorC
        SwipeToDismissBoxValue.EndToStart -> if (reverseDirection) colorB else colorA
    }

    // Tint for the right column's icon and text, mirroring iconTint: colorC when an end-to-start
    // drag uncovers it, the background color otherwise.
    val textColor = when (dismissState.dismissDirection) {
        SwipeToDismissBoxValue.Settled -> Color.Transparent
        SwipeToDismissBoxValue.StartToEnd -> if (reverseDirection) colorA else colorB
        SwipeToDismissBoxValue.EndToStart -> colorC
    }

    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(background)
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The left column shows endIcon and description unless reverseDirection swaps in
            // startIcon and label, so each column names the action reported by the drag that
            // uncovers it.
            Icon(
                imageVector = if (reverseDirection) startIcon else endIcon,
                contentDescription = null,
                tint = iconTint
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = if (reverseDirection) label else description,
                color = iconTint
            )
        }
        // With SpaceBetween this empty spacer sits in the middle, and the two columns stay pinned
        // to the padded edges.
        Spacer(modifier = Modifier)
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = if (reverseDirection) endIcon else startIcon,
                contentDescription = null,
                tint = textColor
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = if (reverseDirection) description else label,
                color = textColor,
                style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal)
            )
        }
    }

}

@Composable
fun SwipeToDismissContainer(
    item: ExpenseClaimTask,
    onNegative: (ExpenseClaimTask) -> Unit,
    onPositive: (ExpenseClaimTask) -> Unit,
    reverseDirection: Boolean,
    colorA: Color = appColors().positive,
    colorB: Color = appColors().negative,
    colorC: Color = appColors().foreground,
    startIcon: ImageVector = Icons.Filled.Check,
    endIcon: ImageVector = Icons.Filled.Close,
    label: String = stringResource(R.string.approve),
    description: String = stringResource(R.string.decline),
    content: @Composable () -> Unit
) {
    // Set once a swipe is accepted and never reset here, so it hides the row and fires the
    // callback effect at most once for this remembered state.
    var confirmStateChange by remember { mutableStateOf(false) }
    // Every non-Settled target is accepted, because the lambda always returns true, and flips the
    // flag; the threshold is half the swipe distance, e.g. 180 of a 360 px wide row.
    val dismissState = rememberSwipeToDismissBoxState(
        initialValue = SwipeToDismissBoxValue.Settled,
        confirmValueChange = { value ->
            if (value != SwipeToDismissBoxValue.Settled) {
                confirmStateChange = true
            }
            true
        },
        positionalThreshold = { totalDistance -> totalDistance * 0.5f }
    )

    // The 500 ms shrink here is the same length as the delay in the effect below.
    AnimatedVisibility(
        visible = !confirmStateChange,
        enter = fadeIn(),
        exit = shrinkVertically(animationSpec = tween(durationMillis = 500)) + fadeOut()
    ) {
        SwipeToDismissBox(
            state = dismissState,
            backgroundContent = {
                SwipeBackground(
                    dismissState = dismissState,
                    reverseDirection = reverseDirection,
                    colorA = colorA,
                    colorB = colorB,
                    colorC = colorC,
                    startIcon = startIcon,
                    endIcon = endIcon,
                    label = label,
                    description = description
                )
            }
        ) {
            content()
        }
    }

    // Once the item has been swiped away, report the chosen action after the exit animation
    LaunchedEffect(confirmStateChange) {
        if (confirmStateChange) {
            // Matches the 500 ms exit shrink, so the callback follows the visible collapse.
            delay(500)
            val swipedToStart = dismissState.dismissDirection == SwipeToDismissBoxValue.EndToStart
            // Positive when the drag direction differs from reverseDirection: end-to-start with
            // reverseDirection false gives true != false, so onPositive; the same drag with
            // reverseDirection true calls onNegative.
            if (swipedToStart != reverseDirection) {
                onPositive(item)
            } else {
                onNegative(item)
            }
        }
    }

}
