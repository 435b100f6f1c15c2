/*
 * Renders one expense claim screen in Compose: a scaffold whose body is a weighted scrolling area
 * above an optional bottom action bar. All state comes in through the parameters and every user
 * action leaves through the callbacks, so the caller owns loading, the claim and what each button
 * does. The private header, detailRow and actionBar composables build the pieces, and detailRow
 * serves both the fixed rows and the custom fields that are not links. While claim is null nothing
 * of the body is drawn except the spinner when isLoading is true.
 */
package expensedetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.statusIcon
import com.zenvonor.hr.R
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.ExpenseCustomFieldModel
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import com.zenvonor.hr.ui.theme.appColors
import components.SecondaryButton
import scaffold.AppScaffold
import typography.bodyStyle
import typography.captionStyle
import typography.titleStyle
import java.time.format.DateTimeFormatter

/**
 * One expense claim (ExpenseDetailInformationFragment): amount and status on top, then category,
 * date, payment, VAT (when [showVatDetails]), comment, the receipt and the custom fields.
 *
 * The bar at the bottom ([bottomBarVisible]) holds the claim's actions: the positive one labelled
 * [actionButtonText] (approve, pay or submit; 0 = none) and decline. Right after a claim was
 * created ([buttonsVisible]) it holds "view all" and "add another" instead.
 */
@Composable
fun expenseClaimContent(
    onBackClick: () -> Any?,
    onShareClick: () -> Any?,
    onPositiveClick: (Any?) -> Any?,
    onDeclineClick: (Any?) -> Any?,
    isLoading: Boolean,
    claim: ExpenseClaimModel?,
    customFields: List<ExpenseCustomFieldModel>,
    showVatDetails: Boolean,
    bottomBarVisible: Boolean,
    actionButtonText: Int,
    onAttachmentClick: () -> Any?,
    buttonsVisible: Boolean,
    onViewAllClick: () -> Any?,
    onAddExpenseClick: () -> Any?,
    onLinkClick: (String) -> Any?,
) {
    // The share action appears only while the claim has a shareUrl, so it stays hidden while claim
    // is null.
    AppScaffold(
        title = { Text(stringResource(R.string.expense_details_title)) },
        onNavigationIconClick = { onBackClick() },
        showAction = claim?.shareUrl != null,
        onActionClick = { onShareClick() },
        actionButton = { Icon(Icons.Default.Share, contentDescription = stringResource(R.string.share)) },
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives this box all the height the action bar leaves, so the bar stays at
            // the bottom and only the claim details scroll.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                if (claim != null) {
                    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTag("aut_expense_details")) {
                        header(claim)
                        HorizontalDivider()
                        detailRow(stringResource(R.string.expense_category_cell_title), claim.category)
                        // The pattern prints a two-digit day, the month's short name in the
                        // default locale and a four-digit year; claim.day must carry those fields
                        // or format throws.
                        detailRow(stringResource(R.string.expense_date_cell_title), DateTimeFormatter.ofPattern("dd MMM yyyy").format(claim.day))
                        detailRow(stringResource(R.string.expense_payment_cell_title), claim.paidWith)
                        if (showVatDetails) {
                            detailRow(stringResource(R.string.expense_vat_amount_title), claim.vatFormatted)
                        }
                        // Comments that are null, empty or whitespace only get no row.
                        claim.comment?.takeIf { it.isNotBlank() }?.let {
                            detailRow(stringResource(R.string.expense_create_description_title), it)
                        }
                        // The row is offered only for a non-empty url but shows the fileName; the
                        // tap passes no argument, so the caller decides which attachment to open.
                        claim.attachment?.takeIf { it.url.isNotEmpty() }?.let { attachment ->
                            Text(
                                text = stringResource(R.string.expense_view_attachment) + " " + attachment.fileName,
                                style = bodyStyle().copy(color = appColors().accent),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { onAttachmentClick() }
                                    .padding(horizontal = 24.dp, vertical = 16.dp),
                            )
                        }
                        // Each custom field becomes one row in list order; a null value becomes an
                        // empty string, so the label still shows above a blank value.
                        customFields.forEach { field ->
                            val value = field.value?.toString().orEmpty()
                            // The prefix test is case-sensitive: a value starting with an
                            // upper-case scheme does not count as a link and is shown as plain
                            // text.
                            if (value.startsWith("http://") || value.startsWith("https://")) {
                                // Link rows pass the whole value, scheme included, to onLinkClick.
                                Text(
                                    text = field.label + ": " + value,
                                    style = bodyStyle().copy(color = appColors().accent),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable { onLinkClick(value) }
                                        .padding(horizontal = 24.dp, vertical = 12.dp),
                                )
                            } else {
                                detailRow(field.label, value)
                            }
                        }
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                }
                // Drawn after the column inside the same box, the spinner sits centred on top of
                // any shown details rather than replacing them.
                if (isLoading) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
            // The post-create pair wins over the claim's actions: once buttonsVisible is true,
            // bottomBarVisible is not checked.
            if (claim != null && buttonsVisible) {
                actionBar(
                    { m -> SecondaryButton(text = R.string.expense_view_all, onClick = { onViewAllClick() }, modifier = m) },
                    { m -> PrimaryButton(modifier = m, textRes = R.string.expense_footer_add, onClick = { onAddExpenseClick() }) },
                )
            } else if (claim != null && bottomBarVisible && (actionButtonText != 0 || claim.actionNegative != null)) {
                // The claim's bar appears only if at least one button would exist; for example
                // actionButtonText 0 with a non-null actionNegative gives a bar holding only
                // decline.
                val declineButton: (@Composable (Modifier) -> Unit)? =
                    if (claim.actionNegative != null) ({ m -> SecondaryButton(text = R.string.decline, onClick = { onDeclineClick(null) }, modifier = m) }) else null
                // 0 means no positive action; any other value is used as the button's string
                // resource.
                val positiveButton: (@Composable (Modifier) -> Unit)? =
                    if (actionButtonText != 0) ({ m -> PrimaryButton(modifier = m, textRes = actionButtonText, onClick = { onPositiveClick(null) }) }) else null
                // Decline goes at the start and the positive button at the end; both clicks pass
                // null to their callbacks.
                actionBar(declineButton, positiveButton)
            }
        }
    }
}

/**
 * Centres the amount over a row of status icon and status text; statusCode picks the icon and
 * status gives the words.
 */
@Composable
private fun header(claim: ExpenseClaimModel) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = claim.amountFormatted, style = titleStyle().copy(fontSize = 28.sp))
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Color.Unspecified leaves the drawable's own colours untinted; no content description
            // is given because the status text beside it says the same.
            Icon(
                painter = painterResource(statusIcon(claim.statusCode)),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = Color.Unspecified,
            )
            Text(text = claim.status, style = bodyStyle(), modifier = Modifier.padding(start = 6.dp))
        }
    }
}

/**
 * Emits two siblings into the caller's column, the label and value block and a divider indented
 * 24dp so it lines up with the text.
 */
@Composable
private fun detailRow(label: String, value: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp)) {
        Text(text = label, style = captionStyle())
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = value, style = titleStyle())
    }
    HorizontalDivider(modifier = Modifier.padding(start = 24.dp))
}

/**
 * Lays out zero, one or two buttons; each one present gets weight 1f, so two share the width
 * equally and a lone one fills it, which is why the Row scope's modifier is handed into each
 * button.
 */
@Composable
private fun actionBar(
    start: (@Composable (Modifier) -> Unit)?,
    end: (@Composable (Modifier) -> Unit)?,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        start?.invoke(Modifier.weight(1f))
        end?.invoke(Modifier.weight(1f))
    }
}
