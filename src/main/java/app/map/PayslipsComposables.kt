/*
 * Compose UI for a payslips screen, built from stateless functions that draw whatever the caller
 * passes in and report user actions through callbacks. showPayslipsContent stacks a header card, a
 * scrollable row of year tabs and one of three bodies: a loader while the selected year is
 * loading, showEmptyState when that year has no payslips, or showPayslipList, which draws one
 * showPayslipItem row per payslip. showLegendCard lists chart legend entries through
 * showLabelValue, showReloadError offers a retry link, and showSegmentedControl builds a toggle
 * from showSegmentButton. The selected year, the selected segment and the loading flag all live
 * with the caller; the only state kept here is the remembered scroll positions.
 */
package app.map

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.IText
import app.payslips.chart.LegendItem
import app.payslips.chart.TrendSection
import en.PayslipsPerYearState
import en.PayslipsItemUiModel
import app.compose.FormComponents
import app.compose.RightArrowIcon
import app.util3.UiUtils
import com.zenvonor.hr.ui.theme.appColors
import com.zenvonor.hr.ui.compose.atoms.shrloader.SHRLoader
import app.payslips.chart.GraphSegment

/**
 * Shared composable slots and screen pieces; nothing in the object holds mutable state.
 */
object PayslipsComposables
{
    // Leading content of each payslip row
    val lambdaAlpha: @Composable () -> Unit = {
    }

    // Divider of the year tabs
    val lambdaBeta: @Composable () -> Unit = {

    }
    val lambdaGamma: @Composable () -> Unit = {
    }
    val lambdaDelta: @Composable () -> Unit = {

    }

    @Composable
    fun showLabelValue(labelColor: Color, valueColor: Color, title: String, value: String, isBold: Boolean)
    {
        // isBold switches both texts together between 16 sp SemiBold with 24 sp line height and 14
        // sp Normal with 21 sp line height, so the label and the value always match.
        Row(verticalAlignment = Alignment.CenterVertically)
        {
            // Colored dot of the legend entry
            Box(
                modifier = Modifier.size(16.dp)
                    .background(labelColor, CircleShape)
                    .border(1.dp, valueColor, CircleShape)
            )

            Spacer(modifier = Modifier.width(16.dp))

            Text(
                text = title,
                fontSize = if (isBold) 16.sp else 14.sp,
                fontWeight = if (isBold) FontWeight.SemiBold else FontWeight.Normal,
                lineHeight = if (isBold) 24.sp else 21.sp
            )

            // As the only weighted child, this spacer takes all the leftover width, which
            // right-aligns the value however long the title is.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = value,
                fontSize = if (isBold) 16.sp else 14.sp,
                fontWeight = if (isBold) FontWeight.SemiBold else FontWeight.Normal,
                lineHeight = if (isBold) 24.sp else 21.sp
            )
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun showEmptyState(title: String, subtitle: String, @DrawableRes drawableId: Int)
    {
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 56.dp).padding(horizontal = 24.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("aut_shr_list_empty"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {
            // The empty content description keeps the picture from being read out as a separate
            // item.
            Image(painter = painterResource(drawableId), "")

            Spacer(modifier = Modifier.height(16.dp))

            Text(text = title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center, lineHeight = 21.sp)

            Spacer(modifier = Modifier.height(4.dp))

            Text(text = subtitle, fontSize = 13.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center, lineHeight = 20.sp)
        }
    }

    @Composable
    fun showLegendCard(title: String, subtitle: String, closeContentDescription: String, legendItems: List<LegendItem>, onCloseClick: () -> Unit)
    {
        // The size is read once so the loop and the divider check for the last entry use the same
        // count.
        val listSize = legendItems.size

        Column(
            modifier = Modifier.fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .background(appColors().cardBackground)
        )
        {
            Row(
                modifier = Modifier.padding(24.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Equal half weights on both sides center the title within the width left over
                // beside the close icon, not across the whole row.
                Spacer(modifier = Modifier.weight(0.5f))

                Text(
                    text = title,
                    color = appColors().primary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 22.sp
                )

                Spacer(modifier = Modifier.weight(0.5f))

                Image(
                    painterResource(R.drawable.ic_cross_small), null,
                    modifier = Modifier.clickable { onCloseClick() }
                )
            }
            Divider()
            Spacer(modifier = Modifier.height(16.dp))

            Box(modifier = Modifier.padding(horizontal = 24.dp))
            {
                Column {
                    // closeContentDescription is handed to the info banner as its second argument;
                    // the banner's own code decides how that text is used.
                    FormComponents.InfoBanner(Modifier, closeContentDescription, R.drawable.ic_info_blue_24, appColors().info, 16.dp)

                    Spacer(modifier = Modifier.height(16.dp))

                    Text(text = subtitle, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, lineHeight = 21.sp)
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            Divider()

            // Resources are needed because legend titles and amounts are resolved from their text
            // models rather than passed in as plain strings.
            val context = LocalContext.current
            val resources = context.resources
            for (index in 0 until listSize)
            {
                val entry = legendItems[index]

                Spacer(modifier = Modifier.height(16.dp))

                Box(modifier = Modifier.padding(horizontal = 24.dp))
                {
                    // fillColor and borderColor are converted to ULong and passed to Color's
                    // constructor, which reads its argument as Compose's packed color value.
                    showLabelValue(
                        Color(entry.fillColor.toULong()),
                        Color(entry.borderColor.toULong()),
                        entry.title.resolve(resources),
                        entry.amount.resolve(resources),
                        entry.isSummary
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))

                // The last entry's divider spans the full width
                Divider(startIndent = if (index != listSize - 1) 24.dp else 0.dp)
            }
            Spacer(modifier = Modifier.height(32.dp))
        }
    }

    @Composable
    fun showPayslipItem(modifier: Modifier, title: String, subtitle: String, trailing: @Composable () -> Unit, showHeader: Boolean, onPayslipItemClick: () -> Unit)
    {
        Row(
            modifier = modifier.clickable { onPayslipItemClick() }.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Despite its name, this slot is drawn first, at the start of the row.
            trailing()
            Spacer(modifier = Modifier.width(24.dp))
            // As the only weighted child, this column fills the width between the leading slot and
            // the arrow, so long text wraps instead of pushing the arrow off the row.
            Column(modifier = Modifier.weight(2f)) {
                Text(
                    text = title,
                    modifier = Modifier.testTag("aut_shr_dual_cell_title_label"),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 19.sp
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = subtitle,
                    modifier = Modifier.testTag("aut_shr_dual_cell_subtitle_label"),
                    color = appColors().primary.copy(alpha = 0.74f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 19.sp
                )
            }
            if (showHeader)
            {
                FormComponents.VariantIcon(RightArrowIcon, Modifier, appColors().primary)
            }
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun showPayslipsContent(selectedYearPayslips: PayslipsPerYearState, graphSegments: List<GraphSegment>, payAmount: String, payInfoText: String, trend: TrendSection?, headerTitle: IText, headerValue: IText, years: List<String>,
        yearIndex: Int, onYearClick: (Int, String) -> Unit, onInfoCardClick: () -> Unit, onPayslipItemClick: (PayslipsItemUiModel) -> Unit, payslipsEmptyStateTitle: String, payslipsEmptyStateSubtitle: String
    )
    {
        Column(modifier = Modifier.semantics { testTagsAsResourceId = true }) {

            Box(modifier = Modifier.background(appColors().primary)) {
                // The divider sits on the primary background so the strip between the screen's top
                // area and the card blends in.
                Divider(color = appColors().divider.copy(alpha = 0.15f))
            }

            Box(modifier = Modifier.background(appColors().primary).padding(horizontal = 24.dp)) {
                // The header card takes the chart segments, the pay amount and text, the optional
                // trend and the info-card callback exactly as given.
                drawPayrollCard(
                    headerTitle, headerValue, graphSegments, payAmount, payInfoText, trend, onInfoCardClick
                )
            }

            showYearSelector(years, onYearClick, yearIndex)
            // Loading is checked before emptiness, so payslips still held for a year are hidden
            // behind the loader while it reloads.
            if (selectedYearPayslips.isLoading)
            {
                Box(modifier = Modifier.padding(top = 56.dp)) {
                    SHRLoader(Modifier.fillMaxWidth().size(64.dp))
                }
            }
            else if (selectedYearPayslips.payslips.isEmpty()) {
                showEmptyState(payslipsEmptyStateTitle, payslipsEmptyStateSubtitle, R.drawable.no_payslips_small)
            }
            else {
                // showHeader keeps its default of true here, so every row gets the right arrow.
                showPayslipList(selectedYearPayslips.payslips, headerAction = lambdaAlpha, onPayslipItemClick = onPayslipItemClick)
            }
        }
    }

    /**
     * Payslips list
     */
    @Composable
    fun showPayslipList(payslips: List<PayslipsItemUiModel>, showHeader: Boolean = true, headerAction: @Composable () -> Unit, onPayslipItemClick: (PayslipsItemUiModel) -> Unit)
    {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).background(appColors().listBackground)
        ) {

            val context  = LocalContext.current
            val resources = context.resources

            Spacer(modifier = Modifier.height(8.dp))

            for (index in payslips.indices)
            {
                val payslip = payslips[index]

                // Titles and subtitles are resolved with the current resources each time this
                // recomposes.
                showPayslipItem(Modifier.testTag("aut_shr_dual_cell"), payslip.title.resolve(resources), payslip.subtitle.resolve(resources), headerAction, showHeader)
                {
                    // The closure captures this iteration's payslip, so each row reports its own
                    // model.
                    onPayslipItemClick(payslip)
                }
                Divider(startIndent = 24.dp)
            }
        }
    }

    @Composable
    fun showYearSelector(years: List<String>, onYearClick: (Int, String) -> Unit, yearIndex: Int)
    {
        ScrollableTabRow(
            selectedTabIndex = yearIndex,
            modifier = Modifier.zIndex(1f).shadow(45.dp, spotColor = appColors().shadow),
            edgePadding = 8.dp,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[yearIndex]))
            },
            divider = lambdaBeta
        ) {
            years.forEachIndexed { index, year ->
                Tab(
                    selected = index == yearIndex,
                    onClick = { onYearClick(index, year) },
                    text = { Text(year) }
                )
            }
        }
    }

    @Composable
    fun showReloadError(onReloadClick: () -> Unit)
    {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {
            Image(painterResource(R.drawable.payslips_error),"", modifier = Modifier.height(200.dp))

            Spacer(modifier = Modifier.height(24.dp))

            Text(stringResource(R.string.generic_error_message), fontSize = 16.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, lineHeight = 24.sp)

            Spacer(modifier = Modifier.height(4.dp))

            // Unlike the other two texts, this line is a literal string, not a string resource.
            Text("Reload this page to try again.", fontSize = 13.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center, lineHeight = 20.sp)

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                modifier = Modifier.clickable { onReloadClick() },
                text = stringResource(R.string.sign_document_reload),
                color = appColors().link,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = 21.sp
            )
        }
    }

    /**
     * Segmented button in segmented control (i.e. toggle button)
     */
    @Composable
    fun showSegmentButton(label: String, enabled: Boolean, maxLines: Int, startColor: Color, endColor: Color, borderColor: Color, defaultColor: Color = appColors().controlBackground, onClick: (Int) -> Unit)
    {
        // set the color of the button
        val color = if (enabled) startColor else defaultColor

        // Only the button's background color changes with its state; its shape stays fixed at a 6
        // dp corner radius.
        Surface(
            modifier = Modifier.clickable { onClick(maxLines) }.fillMaxWidth().testTag("aut_shr_segment_button"),
            shape = RoundedCornerShape(6.dp),
            color = color
        )
        {
            val textColor = if (enabled) borderColor else endColor
            Text(
                text = label,
                color = textColor,
                textAlign = TextAlign.Center,
                fontSize = 14.sp
            )
        }
    }

    /**
     * Segmented Control (i.e. toggle button)
     */
    @Composable
    fun showSegmentedControl(
        modifier: Modifier = Modifier,
        items: List<String>,
        selectedItemIndex: Int,
        startColor: Color = appColors().accent,
        endColor: Color = appColors().shadow,
        borderColor: Color = appColors().cardBackground,
        onItemSelected: (selectedIndex: Int) -> Unit
    )
    {
        // The control background frames the buttons; with the defaults, the selected button gets
        // the accent fill and card-background text, and the others get shadow-colored text.
        Surface(modifier = modifier, shape = RoundedCornerShape(11.dp), color = appColors().controlBackground)
        {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween)
            {
                // Each segment gets weight 1, so n items split the width equally; for example,
                // with three items each takes a third.
                for (index in items.indices)
                {
                    val item = items[index]

                    // Segmented button in segmented control
                    Box(modifier = Modifier.weight(1f)) {
                    // Passing the index as maxLines makes a tap call onItemSelected with that
                    // segment's index; the highlight follows only once the caller updates
                    // selectedItemIndex.
                    showSegmentButton(
                        label = item,
                        enabled = index == selectedItemIndex,
                        maxLines = index,
                        startColor = startColor,
                        endColor = endColor,
                        borderColor = borderColor,
                        onClick = onItemSelected
                    )
                    }
                }
            }
        }
    }

}//PayslipsComposables
