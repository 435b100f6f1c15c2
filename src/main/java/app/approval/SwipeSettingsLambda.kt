/*
 * Lays out a scrollable settings panel with a caption, two switch rows, a second caption and a
 * live sample list. Both rows read the same `approveOnSwipe` flag from opposite sides, so exactly
 * one shows as on at a time. Each flip goes to `onSwipeChange`. The sample list sits in a
 * remembered snapshot list and is drawn by a renderer that is given the current flag.
 */
package app.approval

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.expenses.ExpenseClaimTask
import app.listmodel.ListItems
import app.listoptions.DividerOptions
import app.listview.ItemsList
import app.tasks.ExpenseClaimTaskRenderer
import app.utils.ComposeUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.organisms.shrlist.SHRDividerStyle
import com.zenvonor.hr.ui.text.ResourceText
import java.time.LocalDate

// Swipe settings: two mutually exclusive swipe-left toggles and a sample claim to try the swipe on.
@Composable
internal fun SwipeSettingsLambda(
    approveOnSwipe: Boolean,
    onSwipeChange: (Boolean) -> Unit
) {
    // The list is remembered, so the sample claim survives recomposition. It starts with one
    // claim, and the swipe handlers below keep that count.
    val items = remember {
        mutableStateListOf(
            ExpenseClaimTask(
                ResourceText(R.string.new_expense_claim),
                LocalDate.of(2000, 1, 1)
            )
        )
    }

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        val theme = ComposeUtils.getThemeColors()

        Spacer(Modifier.height(33.dp))

        // Section captions use the primary text colour at 65% opacity so they read as secondary
        // text.
        Text(
            text = stringResource(R.string.customise_behaviour),
            modifier = Modifier.padding(start = 24.dp),
            lineHeight = 21.sp,
            style = TextStyle(
                color = theme.primaryText.copy(alpha = 0.65f),
                fontSize = 14.sp,
                fontWeight = n3.r.d
            )
        )

        Spacer(Modifier.height(8.dp))

        HorizontalDivider(color = theme.divider)

        SettingToggleRow(
            Modifier.padding(horizontal = 24.dp),
            stringResource(R.string.swipe_left_approve),
            !approveOnSwipe,
            onSwipeChange
        )

        HorizontalDivider(
            modifier = Modifier.padding(start = 24.dp),
            color = theme.divider
        )

        // The decline toggle reports the inverse of its checked state.
        val onDeclineCheckChange = remember(onSwipeChange) {
            { checked: Boolean -> onSwipeChange(!checked) }
        }
        SettingToggleRow(
            Modifier.padding(horizontal = 24.dp),
            stringResource(R.string.swipe_left_decline),
            approveOnSwipe,
            onDeclineCheckChange
        )

        HorizontalDivider(color = theme.divider)

        Spacer(Modifier.height(33.dp))

        Text(
            text = stringResource(R.string.swipe_test_behaviour),
            modifier = Modifier.padding(start = 24.dp),
            lineHeight = 21.sp,
            style = TextStyle(
                color = theme.primaryText.copy(alpha = 0.65f),
                fontSize = 14.sp,
                fontWeight = n3.r.d
            )
        )

        Spacer(Modifier.height(7.dp))

        // Both handlers remove the claim and add it back at the end. With a single item the list
        // content stays the same, so the sample row is still there after every swipe.
        val onFirstAction = remember { SelectionUpdateLambda(items, 0) }
        val onSecondAction = remember { SelectionUpdateLambda(items, 1) }
        // The renderer is rebuilt on each composition, so it always carries the current
        // `approveOnSwipe`. The handlers are remembered, so their identity stays stable across
        // recompositions.
        val renderer = ExpenseClaimTaskRenderer(onFirstAction, onSecondAction, approveOnSwipe)

        // ExpenseClaimTask items are mapped to the renderer built above, and that is the only type
        // this list holds.
        ItemsList(
            ListItems(items, mapOf(ExpenseClaimTask::class to renderer), null),
            DividerOptions(SHRDividerStyle.FULL, 7)
        )
    }
}
