/*
 * Renders the detail sheet for one leave policy as a vertical stack: a header with the name and a
 * close icon, an available-balance summary, then a used panel and an available panel. Each panel
 * prints an uppercased header and two rows, one for the policy's own balance and one for its
 * carry-over policy. Values come from the model's toBCEA extension functions, resolved against the
 * current Context resources. SectionRestart is the shared row layout, and its flags decide whether
 * a colored dot and an expiration line appear.
 */
package app.policy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.spacing.HorizontalSpacer
import app.spacing.VerticalSpacer
import app.theme.ITheme
import app.util.parseColor

import com.zenvonor.hr.R
import com.zenvonor.hr.model.BalanceModel
import com.zenvonor.hr.model.PoliciesItemModel
import com.zenvonor.hr.model.ProbationModel
import com.zenvonor.hr.model.TimeUnitModel
import com.zenvonor.hr.model.toBCEAAvailableHeader
import com.zenvonor.hr.model.toBCEAAvailableIText
import com.zenvonor.hr.model.toBCEAUsedHeader
import com.zenvonor.hr.model.toBCEAValueWithUnit
import com.zenvonor.hr.ui.text.EmptyString

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * onCloseClick is handed straight to the header's close icon, and this composable never calls it
 * itself.
 */
@Composable
fun PolicyDetails(
    policyItemModel: PoliciesItemModel,
    onCloseClick: () -> Unit,
) {
    // Resources are read once from the composition's Context so the model's text values can be
    // resolved into strings.
    val resources = LocalContext.current.resources

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ITheme.colors.mainBackgroundColor)
    ) {

        PolicyHeader(policyItemModel = policyItemModel, onCloseClick = onCloseClick)

        VerticalSpacer(16.dp)

        // With isDetailedBalance false no dot is drawn, so titleColor has no visible effect here.
        // With hasExpirationDate false the empty date is never displayed.
        SectionRestart(
            titleColor = Color.k_2,
            isDetailedBalance = false,
            hasExpirationDate = false,
            title = stringResource(id = R.string.time_off_bcea_available),
            value = policyItemModel.toBCEAAvailableIText().resolve(resources),
            date = ""
        )

        VerticalSpacer(24.dp)

        UsedPanel(policyItemModel = policyItemModel)

        VerticalSpacer(24.dp)

        AvailablePanel(policyItemModel = policyItemModel)

        VerticalSpacer(24.dp)

        VerticalSpacer(48.dp)

    }
}

@Composable
fun PolicyHeader(policyItemModel: PoliciesItemModel, onCloseClick: () -> Unit) {
    // The title is centered across the full box with 36dp of padding on each side, and the close
    // icon sits at the end of the same box.
    Box(
        modifier = Modifier
            .padding(24.dp)
            .fillMaxWidth()
    ) {
        Text(
            text = policyItemModel.name,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 36.dp),
            color = ITheme.colors.primaryText,
            fontSize = 17.sp,
            fontWeight = FontWeight.e,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
        )

        // The whole icon is the tap target, and a tap calls onCloseClick.
        Image(
            painter = painterResource(id = R.drawable.ic_cross_small),
            contentDescription = null,
            modifier = Modifier
                .clickable { onCloseClick() }
                .align(Alignment.CenterEnd)
        )
    }

    Divider()
}

/**
 * The title sits on the left and the value is right-aligned and capped at 200dp. A 16dp dot in
 * titleColor can come before the title, and an expiration line can follow the row. Every row ends
 * with 16dp of spacing and a divider indented by 24dp.
 */
@Composable
@JvmName("SectionRestart")
fun SectionRestart(
    titleColor: Color,
    isDetailedBalance: Boolean,
    hasExpirationDate: Boolean,
    title: String,
    value: String,
    date: String,
) {
    Column {
        Row(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Colored dot in front of the title
            if (isDetailedBalance) {
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .background(titleColor, CircleShape)
                )
                Spacer(modifier = Modifier.width(18.dp))
            }

            // Weight 1f with fill makes the title absorb whatever width the dot, the 12dp spacer
            // and the value leave, so a long title wraps within that space while the value keeps
            // its own width.
            Text(
                text = title,
                modifier = Modifier.weight(1f, true),
                fontSize = 14.sp,
                fontWeight = FontWeight.b,
                lineHeight = 21.sp,
                overflow = TextOverflow.Clip,
            )

            HorizontalSpacer(12.dp)

            Text(
                text = value,
                modifier = Modifier.widthIn(max = 200.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.b,
                textAlign = TextAlign.End,
                lineHeight = 21.sp,
            )
        }

        // Expiration row below the balance
        if (hasExpirationDate) {
            // The 58dp start padding equals the 24dp row padding plus the 16dp dot and the 18dp
            // spacer, which lines the label up with the title text of a detailed row.
            Row(
                modifier = Modifier
                    .padding(start = 58.dp, end = 24.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weights 0.5 and 1 split the width left after the 24dp spacer so the label gets
                // one third and the date two thirds. Each is wrapped toward its own edge.
                Text(
                    text = stringResource(id = R.string.time_off_bcea_expires),
                    modifier = Modifier
                        .weight(0.5f, true)
                        .wrapContentWidth(Alignment.Start),
                    color = ITheme.colors.secondaryText,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.b,
                    lineHeight = 18.sp,
                )

                HorizontalSpacer(24.dp)

                Text(
                    text = date,
                    modifier = Modifier
                        .weight(1f, true)
                        .wrapContentWidth(Alignment.End),
                    color = ITheme.colors.secondaryText,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.b,
                    textAlign = TextAlign.End,
                    lineHeight = 21.sp,
                )
            }
        }

        VerticalSpacer(16.dp)

        Divider(startIndent = 24.dp)
    }
}

/**
 * Shows a header, then the policy's own available balance, then its carry-over's available
 * balance, which gets an expiration line when a carry-over expiration date is set.
 */
@Composable
fun AvailablePanel(policyItemModel: PoliciesItemModel) {

    val resources = LocalContext.current.resources

    Text(
        modifier = Modifier.padding(start = 24.dp),
        text = policyItemModel.toBCEAAvailableHeader().resolve(resources).uppercase(Locale.getDefault()),
        fontSize = 12.sp,
        fontWeight = FontWeight.d,
        lineHeight = 21.sp,
    )

    Spacer(modifier = Modifier.height(8.dp))

    Divider()

    Spacer(modifier = Modifier.height(16.dp))

    // If parseColor returns null, the dot falls back to Color.b.
    SectionRestart(
        titleColor = parseColor("#4DA77E") ?: Color.b,
        isDetailedBalance = true,
        hasExpirationDate = false,
        value = policyItemModel.balance.available.toBCEAValueWithUnit(policyItemModel).resolve(resources),
        title = policyItemModel.name,
        date = ""
    )

    VerticalSpacer(16.dp)

    // Parses the carry-over expiration as an ISO offset date-time and formats it as a two-digit
    // day, the full month name in the default locale and a four-digit year. A missing or
    // unparseable value yields an empty string.
    val carryOverDateString = policyItemModel.carryOverExpirationDate?.runCatching {
        val zonedDateTime = OffsetDateTime.parse(this)
        zonedDateTime.format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))
    }?.getOrNull() ?: ""

    // The expiration line depends only on the raw date being non-empty, so a value that fails to
    // parse still shows the line with an empty date.
    SectionRestart(
        titleColor = parseColor("#4DA77E") ?: Color.b,
        isDetailedBalance = true,
        title = policyItemModel.carryOver?.name ?: "",
        value = policyItemModel
            .carryOver
            ?.balance
            ?.available
            .run {
                toBCEAValueWithUnit(policyItemModel).resolve(resources)
            },
        hasExpirationDate = !policyItemModel.carryOverExpirationDate.isNullOrEmpty(),
        date = carryOverDateString
    )
}

/**
 * Mirrors the available panel using used balances and a different dot color. Its carry-over row
 * never shows an expiration line.
 */
@Composable
fun UsedPanel(policyItemModel: PoliciesItemModel) {

    val resources = LocalContext.current.resources

    Text(
        modifier = Modifier.padding(start = 24.dp),
        text = policyItemModel.toBCEAUsedHeader().resolve(resources).uppercase(Locale.getDefault()),
        fontSize = 12.sp,
        fontWeight = FontWeight.d,
        lineHeight = 21.sp,
    )

    Spacer(modifier = Modifier.height(8.dp))

    Divider()

    Spacer(modifier = Modifier.height(16.dp))

    SectionRestart(
        title = policyItemModel.name,
        value = policyItemModel.balance.used.toBCEAValueWithUnit(policyItemModel).resolve(resources),
        titleColor = parseColor("#3C5B6B") ?: Color.b,
        isDetailedBalance = true,
        hasExpirationDate = false,
        date = ""
    )

    VerticalSpacer(16.dp)

    SectionRestart(
        titleColor = parseColor("#3C5B6B") ?: Color.b,
        isDetailedBalance = true,
        hasExpirationDate = false,
        title = policyItemModel.carryOver?.name ?: "",
        value = policyItemModel
            .carryOver?.balance
            ?.used.run {
                toBCEAValueWithUnit(policyItemModel).resolve(resources)
            },
        date = ""
    )
}

// Sample policy with a long name whose carry-over is a second sample policy
private val previewModel = PoliciesItemModel(
    false, "", false, false, 1, emptyList(), false, false, false, BalanceModel(12.123, 213.3), "", "", false, null,
    TimeUnitModel.DAYS, false, 2.0, false, false, false, false, false, false, false, false,
    "PolicyName that is long and do not fit in the screen", 0, false, false, "", "", true, false,
    ProbationModel(false, false, LocalDate.of(2022, 1, 1)), LocalDate.of(2022, 1, 1), null, "", "",
    PoliciesItemModel(
        false, "", false, false, 1, emptyList(), false, false, false, BalanceModel(20.0, 10.0), "", "", false, null,
        TimeUnitModel.DAYS, false, 2.0, false, false, false, false, false, false, false, false,
        "Policy Name Carryover", 0, false, false, "", "", true, false,
        ProbationModel(false, false, LocalDate.of(2022, 1, 1)), LocalDate.of(2022, 1, 1), "", "", "", null,
        description = EmptyString,
        isSelected = false
    ),
    isSelected = false
)
