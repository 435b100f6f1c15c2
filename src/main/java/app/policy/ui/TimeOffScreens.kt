/*
 * Builds the time-off overview screen as a bottom-sheet scaffold with a fixed summary and policy
 * header, a request button as the action button, and list content that gets the year selection,
 * the time-offs of the selected year and the click callbacks. Sample models for previews follow: a
 * policy, a second policy that nests the first one, and a time off awaiting approval, all tied to
 * one fixed date.
 */
package app.policy.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.model.BalanceModel
import com.zenvonor.hr.model.PoliciesItemModel
import com.zenvonor.hr.model.PolicyModel
import com.zenvonor.hr.model.ProbationModel
import com.zenvonor.hr.model.StatusCodeModel
import com.zenvonor.hr.model.TimeOffModel
import com.zenvonor.hr.model.TimeUnitModel
import com.zenvonor.hr.ui.text.EmptyString
import app.compose.FormComponents
import app.scaffold.ScaffoldWidgets
import app.documents.TimeOffsPerYearState
import app.utils.ComposeUtils
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * The navigation and request callbacks go to the scaffold and the button. Every other argument
 * except showLegend is passed unchanged to TimeOffListContent, so the caller owns the selected
 * year index, the year and the per-year state.
 */
@Composable fun TimeOffOverview(
  enabled: Boolean,
  showLegend: Boolean,
  onNavigationIconClick: () -> Unit,
  onRequestTimeOffClick: () -> Unit,
  policies: List<Any?>,
  years: List<Any?>,
  onYearClick: (Any?, Any?) -> Unit,
  selectedYearIndex: Int,
  selectedYearTimeOffs: TimeOffsPerYearState,
  onTimeOffClick: (Any?) -> Unit,
  selectedYear: Int?,
  onShowLegendClick: (Any?) -> Unit
) {
  // The showLegend argument feeds showActionButton. All list state goes to the list content
  // (ComposeSwitchLambda variant 2), which is created anew on each recomposition of listContent.
  ScaffoldWidgets.BottomSheetScaffold(
	TimeOffComposables.PolicySummaryLambda,
	collapsedHeaderHeight = 102,
	backgroundColor = ComposeUtils.getThemeColors().contentVisibility,
	header = TimeOffComposables.PolicyListLambda,
	showActionButton = showLegend,
	footer = null,
	onNavigationIconClick = onNavigationIconClick,
	actionButton = { RequestTimeOffButton(onRequestTimeOffClick) },
	listContent = { TimeOffComposables.TimeOffListContent(enabled, policies, onShowLegendClick, years, onYearClick, selectedYearIndex, selectedYearTimeOffs, onTimeOffClick, selectedYear) }
  )
}

/**
 * Fills the width with 24dp padding on every side and centers the button horizontally.
 */
@Composable fun RequestTimeOffButton(onRequestTimeOffClick: () -> Unit) {
  Column(
	Modifier.fillMaxWidth().padding(24.dp),
	verticalArrangement = Arrangement.Top,
	horizontalAlignment = Alignment.CenterHorizontally
  ) {
	// Modifier.weight is only available in the Column scope, so this call has to stay inside the
	// Column.
	FormComponents.FilledActionButton(
	  Modifier.weight(1f),
	  R.string.request_time_off,
	  onClick = onRequestTimeOffClick
	)
  }
}

/**
 * One fixed date is shared by the probation, the policies and the time off, so the previews always
 * render the same way.
 */
private val previewDate = LocalDate.of(2022, 1, 1)

/**
 * All arguments except the last two are positional and must follow the order of the
 * PoliciesItemModel constructor; the long name tests wrapping onto several lines.
 */
private val previewPolicy = PoliciesItemModel(
  false, "", false, false, 1, emptyList(), false, false, false, BalanceModel(0.0, 0.0), "", "", false, null,
  TimeUnitModel.DAYS, false, 2.0, false, false, false, false, false, false, false, false,
  "Policy Name that is too long to fit the screen so it will be in more than one line and we can check paddings",
  0, false, false, "", "", true, false, ProbationModel(false, false, previewDate), previewDate, "", "", "", null,
  subtitleText = EmptyString,
  hasIrregularHours = false
)

/**
 * Differs from previewPolicy in its name, in a null where previewPolicy passes an empty string, in
 * passing previewPolicy where previewPolicy passes null, and in leaving subtitleText at its
 * default.
 */
private val previewLongNamePolicy = PoliciesItemModel(
  false, "", false, false, 1, emptyList(), false, false, false, BalanceModel(0.0, 0.0), "", "", false, null,
  TimeUnitModel.DAYS, false, 2.0, false, false, false, false, false, false, false, false,
  "Very long name that will fill multiple lines and allow us to check paddings if they work poperely",
  0, false, false, "", "", true, false, ProbationModel(false, false, previewDate), previewDate, null, "", "",
  previewPolicy,
  hasIrregularHours = false
)

/**
 * A two-day time off on previewDate in the first part of the day, with the status
 * AWAITING_APPROVAL, the matching text, and a policy counted in days.
 */
private val previewTimeOff = TimeOffModel(
  previewDate, 2.0, null, StatusCodeModel.AWAITING_APPROVAL, LocalDateTime.of(2022, 1, 1, 1, 1), null, null, true,
  TimeOffRequestPartOfDay.FIRST_PART, null, false, null, null, null, 0.0, "15", "Awaiting approval", previewDate,
  PolicyModel(name = "Name of the policy", timeUnit = TimeUnitModel.DAYS), null, null
)
