/*
 * Shows an employee's P60 as one scrolling screen under a top bar with back, share and download
 * actions. P60DetailScreen collects the fragment view model's loading flag, P60 data and rounding
 * setting, and passes them with the navigation title to P60Screen. P60Screen puts P60Actions in
 * the bar and shows P60Details only once loading has finished. P60Details reads each list from
 * model.p60 and lays it out as its own section. Every National Insurance, statutory and other
 * amount passes through formatAmount with the company's rounding value.
 */
package com.zenvonor.hr.payroll.payslips.p60details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.utils.ComposeUtils.Companion.InfoRow
import app.utils.ComposeUtils.Companion.SectionTitle
import app.utils.ComposeUtils.Companion.SubsectionTitle
import app.utils.ComposeUtils.Companion.getThemeColors
import app.utils.ComposeUtils.Companion.popBackStack
import com.zenvonor.hr.R
import com.zenvonor.hr.model.P60DataModel
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import java.text.NumberFormat
import scaffold.AppScaffold

/*
 * The P60 detail screen's composables. P60Screen and P60Details were members of the R8-merged
 * ComposeUtils companion (held in app/utils/ComposeUtilsPartMembers.kt while the payroll part was
 * out of the build); they are the payroll part's own, so they live here. P60DetailScreen (the
 * Kotlin form of the decompiled content lambda P60DetailContent.java),
 * P60Actions and formatAmount are written from their callers (P60DetailFragment, P60Screen,
 * P60Details).
 */

/**
 * The P60 detail screen of [callingFragment]: its title from the navigation arguments, the P60 once
 * loaded, and the back, download and share actions (P60DetailCallback kinds 1, 2 and 3).
 */
@Composable
internal fun P60DetailScreen(callingFragment: P60DetailFragment) {
    val viewModel = callingFragment.viewModel
    // Starting at true keeps the details hidden until the flow's first value arrives.
    val isLoading = viewModel.isLoading.collectAsState(initial = true)
    // An empty model stands in until the first emission, so P60Screen always has something to
    // draw.
    val p60Data = viewModel.p60Data.collectAsState(initial = P60DataModel())
    // With the initial value 1, formatAmount shows two decimals until the company's setting
    // arrives.
    val numberRounding = viewModel.numberRounding.collectAsState(initial = 1)
    // Both download and share call downloadP60 with a null first argument; only the FileAction
    // differs.
    P60Screen(
        showDetails = !isLoading.value,
        title = callingFragment.args.title,
        model = p60Data.value,
        currencyType = numberRounding.value,
        onNavigationIconClick = { callingFragment.popBackStack() },
        onDownloadClick = { viewModel.downloadP60(null, P60DetailViewModel.FileAction.OPEN) },
        onShareClick = { viewModel.downloadP60(null, P60DetailViewModel.FileAction.SHARE) },
    )
}

/**
 * P60Screen holds no state of its own. While showDetails is false the bar, title and actions still
 * show over an empty body. A null title shows as an empty bar title.
 */
@Composable
fun P60Screen(
    modifier: Modifier = Modifier,
    showDetails: Boolean,
    title: String?,
    model: P60DataModel,
    currencyType: Int,
    onNavigationIconClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    AppScaffold(
        { Text(title.orEmpty()) },
        false,
        106,
        getThemeColors().textTitle,
        null,
        false,
        true,
        null,
        false,
        onNavigationIconClick,
        null,
        null,
        { P60Actions(onShareClick, onDownloadClick) },
        { if (showDetails) P60Details(model, currencyType) }
    )
}


@Composable
fun P60Details(model: P60DataModel, currencyType: Int) {
    Column(Modifier.padding(24.dp)) {
        SectionTitle(Modifier.padding(bottom = 20.dp), ResourceText(R.string.p60_pay_details))
        // When p60 or its list is null the loop is skipped, but the section title above is still
        // drawn.
        val payDetails = model.p60?.payDetails
        if (payDetails != null) {
            for (item in payDetails) {
                // A missing item title becomes an empty subtitle, so the pay and tax rows still
                // appear under it.
                SubsectionTitle(Modifier.padding(bottom = 10.dp), StringText(item.title ?: ""))
                // Pay and tax are shown as the server sent them. Unlike the later sections, they
                // do not go through formatAmount.
                InfoRow(Modifier.padding(bottom = 8.dp), Pair(ResourceText(R.string.pay), item.pay))
                InfoRow(Modifier.padding(bottom = 16.dp), Pair(ResourceText(R.string.tax_deducted), item.tax))
            }
        }
        // The divider is drawn whether or not the section above had any rows.
        HorizontalDivider(Modifier.padding(top = 4.dp, bottom = 24.dp), color = getThemeColors().divider)
        SectionTitle(Modifier.padding(bottom = 20.dp), ResourceText(R.string.p60_ni_contributions))
        val niContributions = model.p60?.niContributions
        if (niContributions != null) {
            for (item in niContributions) {
                // The NI table letter is text, not an amount, so it skips formatAmount.
                InfoRow(
                    Modifier.padding(bottom = 10.dp),
                    Pair(ResourceText(R.string.p60_niTableLetter), item.niTableLetter)
                )
                InfoRow(
                    Modifier.padding(bottom = 10.dp),
                    Pair(ResourceText(R.string.p60_earningsAtLel), formatAmount(currencyType, item.earningsAtLel))
                )
                InfoRow(
                    Modifier.padding(bottom = 10.dp),
                    Pair(ResourceText(R.string.p60_earningsAboveLel), formatAmount(currencyType, item.earningsAboveLel))
                )
                InfoRow(
                    Modifier.padding(bottom = 10.dp),
                    Pair(
                        ResourceText(R.string.p60_earningsAbovePtIncUel),
                        formatAmount(currencyType, item.earningsAbovePtIncUel)
                    )
                )
                InfoRow(
                    Modifier.padding(bottom = 16.dp),
                    Pair(
                        ResourceText(R.string.p60_contributionsDueAbovePt),
                        formatAmount(currencyType, item.contributionsDueAbovePt)
                    )
                )
            }
        }
        HorizontalDivider(Modifier.padding(top = 4.dp, bottom = 24.dp), color = getThemeColors().divider)
        SectionTitle(Modifier.padding(bottom = 20.dp), ResourceText(R.string.p60_statutory_payments))
        val statutoryPayments = model.p60?.statutoryPayments
        if (statutoryPayments != null) {
            for (item in statutoryPayments) {
                InfoRow(
                    Modifier.padding(bottom = 16.dp),
                    Pair(StringText(item.title ?: ""), formatAmount(currencyType, item.value))
                )
            }
        }
        // This divider comes before the other-details check, so it shows even when that section is
        // left out.
        HorizontalDivider(Modifier.padding(top = 4.dp, bottom = 24.dp), color = getThemeColors().divider)
        val otherDetails = model.p60?.otherDetails
        // isNullOrEmpty also smart-casts the list, so the loop below can use it without a null
        // check. An empty or missing list drops the whole section, title included.
        if (!otherDetails.isNullOrEmpty()) {
            SectionTitle(Modifier.padding(bottom = 20.dp), ResourceText(R.string.p60_other_details))
            for (item in otherDetails) {
                InfoRow(
                    Modifier.padding(bottom = 10.dp),
                    Pair(StringText(item.title ?: ""), formatAmount(currencyType, item.value))
                )
            }
        }
    }
}

/** The top bar's share and download buttons. */
@Composable
fun P60Actions(onShareClick: () -> Unit, onDownloadClick: () -> Unit) {
    Row {
        // Share is placed to the left of download in the bar.
        IconButton(onClick = onShareClick) {
            Icon(painterResource(R.drawable.ic_share_green), contentDescription = stringResource(R.string.share_file))
        }
        IconButton(onClick = onDownloadClick) {
            Icon(painterResource(R.drawable.ic_download), contentDescription = stringResource(R.string.p60_download))
        }
    }
}

/**
 * An amount of the P60 as shown: the server sends them formatted ("£6,396.00") and those are kept
 * as they are; a plain number ("6396.5") is grouped and given the company's decimals
 * ([numberRounding] 0: none, otherwise two). Null stays null.
 */
fun formatAmount(numberRounding: Int, amount: String?): String? {
    // A value that does not parse is returned unchanged and untrimmed. For example, "£6,396.00"
    // stays as it is, and null stays null. " 6396.5 " is trimmed and parses.
    val number = amount?.trim()?.toBigDecimalOrNull() ?: return amount
    // A new instance is made for each call, using the device's default locale. That locale decides
    // the grouping and decimal separators.
    val format = NumberFormat.getNumberInstance().apply {
        // For example, 6396.5 with rounding 1 gives "6,396.50" in an English locale. With rounding
        // 0, NumberFormat's default half-even rounding gives "6,396".
        val decimals = if (numberRounding == 0) 0 else 2
        minimumFractionDigits = decimals
        maximumFractionDigits = decimals
    }
    return format.format(number)
}
