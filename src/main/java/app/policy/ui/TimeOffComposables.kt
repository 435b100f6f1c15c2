/*
 * Draws the time-off overview in Jetpack Compose: a title, a section header, and a list with each
 * policy's available balance, a row of year tabs and the chosen year's requests.
 * TimeOffListContent composes PolicyList and YearTabs, then one of a spinner, the empty state or
 * TimeOffList, chosen by two loading flags and whether the year's list is empty. All state stays
 * with the caller, which passes in the lists, the selected index and year, and the callbacks. Taps
 * only hand the clicked item, or the index and year, back to the caller. The lists arrive as
 * List<Any?>, so each renderer keeps only items of its expected model type.
 */
package app.policy.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.documents.TimeOffsPerYearState
import app.ui.settings.formatDecimal
import app.ui.settings.formatWithPattern
import app.utils.ComposeUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.model.PoliciesItemModel
import com.zenvonor.hr.model.TimeOffModel
import com.zenvonor.hr.model.TimeUnitModel

/**
 * The time-off overview's pieces (title, header, policy balances, year tabs, the year's requests),
 * written from their callers: TimeOffOverview and the overview's lowered list content
 * (app/cookies/ComposeSwitchLambda variant 2).
 */
object TimeOffComposables {

    /** The overview's title: "Time off". */
    val PolicySummaryLambda: @Composable () -> Unit = {
        Text(text = stringResource(R.string.timeoffs), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    }

    /** The overview's header above the list: the section name. */
    val PolicyListLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.time_off_policy),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = ComposeUtils.getThemeColors().white,
            fontSize = 13.sp,
        )
    }

    /**
     * The overview's list (ComposeSwitchLambda variant 2): while [isLoading] only a spinner;
     * otherwise the policy balances, the year tabs, then the selected year's requests (a spinner
     * while they load, an empty state when there are none).
     */
    @Composable
    fun TimeOffListContent(
        isLoading: Boolean,
        policies: List<Any?>,
        onPolicyClick: (Any?) -> Unit,
        years: List<Any?>,
        onYearClick: (Any?, Any?) -> Unit,
        selectedYearIndex: Int,
        selectedYearTimeOffs: TimeOffsPerYearState,
        onTimeOffClick: (Any?) -> Unit,
        selectedYear: Int?,
    ) {
        // The overall flag is checked first: while it is true, none of the list is drawn, the year
        // tabs included, so no tab can be tapped until loading ends.
        if (isLoading) {
            Loading(Modifier.fillMaxWidth().padding(64.dp))
        } else {
            // One vertical scroll holds the whole list, and its children are plain Columns rather
            // than lazy lists, so every row is composed at once.
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                PolicyList(policies, onPolicyClick)
                // The tabs are highlighted by selectedYearIndex, while the year value itself goes
                // separately to TimeOffList below.
                YearTabs(years, onYearClick, selectedYearIndex)
                // The year's own loading flag is checked before emptiness, so a year still loading
                // with an empty list shows a spinner, not the empty state.
                if (selectedYearTimeOffs.isLoading) {
                    Loading(Modifier.fillMaxWidth().padding(64.dp))
                } else if (selectedYearTimeOffs.timeOffs.isEmpty()) {
                    EmptyTimeOffState()
                } else {
                    TimeOffList(selectedYearTimeOffs.timeOffs, onTimeOffClick, selectedYear)
                }
            }
        }
    }

    @Composable
    private fun Loading(modifier: Modifier) {
        // Centres the indicator in whatever area the modifier gives; both callers pass full width
        // with 64 dp padding.
        Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    /** Each policy with its available balance (days or hours); a tap passes the policy on. */
    @Composable
    fun PolicyList(policies: List<Any?>, onPolicyClick: (Any?) -> Unit) {
        Column(Modifier.fillMaxWidth()) {
            // Entries that are not PoliciesItemModel, nulls included, are skipped without notice.
            policies.filterIsInstance<PoliciesItemModel>().forEach { policy ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable { onPolicyClick(policy) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(policy.name, Modifier.weight(1f), color = ComposeUtils.getThemeColors().primaryText, fontSize = 15.sp)
                    val available = policy.balance.available
                    // Only HOURS gets "h"; every other time unit is labelled as days.
                    val unit = if (policy.timeUnit == TimeUnitModel.HOURS) "h" else "d"
                    // A missing balance shows a bare "-" with no unit; otherwise the amount is
                    // formatted to two decimals and followed by the unit.
                    Text(
                        text = if (available == null) "-" else available.formatDecimal(2) + " " + unit,
                        color = ComposeUtils.getThemeColors().secondaryText,
                        fontSize = 15.sp,
                    )
                }
                // A divider follows every policy row, the last one included.
                HorizontalDivider()
            }
        }
    }

    /** The years the employee can look at, the selected one in bold; a tap passes index and year. */
    @Composable
    fun YearTabs(years: List<Any?>, onYearClick: (Any?, Any?) -> Unit, selectedIndex: Int) {
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
            // Tabs are matched by position, so selectedIndex must be an index into years; an index
            // outside the list, such as -1, leaves every tab unselected.
            years.forEachIndexed { index, year ->
                val selected = index == selectedIndex
                // The label is year.toString(), so any item type prints, and a null entry prints
                // "null".
                Text(
                    text = year.toString(),
                    modifier = Modifier
                        .clickable { onYearClick(index, year) }
                        .background(if (selected) ComposeUtils.getThemeColors().screenBackground else ComposeUtils.getThemeColors().white)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = ComposeUtils.getThemeColors().primaryText,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }

    /** No requests in the selected year. */
    @Composable
    fun EmptyTimeOffState() {
        Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.timeoff_list_empty_policies_title), fontWeight = FontWeight.SemiBold)
            Text(
                stringResource(R.string.timeoff_list_empty_policies_subtitle),
                color = ComposeUtils.getThemeColors().secondaryText,
                modifier = Modifier.padding(top = 8.dp),
            )
        }
    }

    /**
     * The year's requests: policy, dates, amount and status; a tap opens the request.
     * [selectedYear] is the year shown (the list holds that year's requests only).
     */
    @Composable
    fun TimeOffList(timeOffs: List<Any?>, onTimeOffClick: (Any?) -> Unit, selectedYear: Int?) {
        // Resources are taken once for the whole list and used to resolve each row's subtitle
        // text.
        val resources = LocalContext.current.resources
        Column(Modifier.fillMaxWidth()) {
            // Only TimeOffModel entries get a row; anything else is skipped.
            timeOffs.filterIsInstance<TimeOffModel>().forEach { timeOff ->
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clickable { onTimeOffClick(timeOff) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                ) {
                    Text(timeOff.policy?.name ?: "", color = ComposeUtils.getThemeColors().primaryText, fontWeight = FontWeight.SemiBold)
                    // Start and end use the same pattern, so equal days give equal strings, which
                    // the deduplication below relies on.
                    val start = timeOff.startDate?.formatWithPattern("d MMM yyyy")
                    val end = timeOff.endDate?.formatWithPattern("d MMM yyyy")
                    // When the end formats the same as the start, it is dropped, so a one-day
                    // request shows one date; different days give "A - B". A null date is left
                    // out, so a request with only an end date shows just that date.
                    val dates = listOfNotNull(start, end.takeIf { it != start }).joinToString(" - ")
                    // The date text and the resolved subtitle are joined by two spaces; with no
                    // dates, the line starts with those two spaces.
                    Text(
                        text = dates + "  " + timeOff.getITextSubtitle(2).resolve(resources),
                        color = ComposeUtils.getThemeColors().secondaryText,
                        fontSize = 13.sp,
                    )
                    // A null status still draws an empty Text, so each row keeps three lines.
                    Text(timeOff.statusHumanized ?: "", color = ComposeUtils.getThemeColors().secondaryText, fontSize = 13.sp)
                }
                // As with policies, a divider follows every request row, the last one included.
                HorizontalDivider()
            }
        }
    }
}
