/*
 * Composable functions that draw the sections of a payslip detail screen from one PayslipModel.
 * Each function reads nullable model fields and swaps in empty lists, empty strings or "-" for
 * missing values. It then lays out rows through the app.payslip3 ComposeUtils helpers, while
 * default background colours come from the separate app.utils.ComposeUtils theme. The payments,
 * taxable benefits and deductions sections share one pattern: PayslipUtils decides whether any
 * unconfirmed entries exist, nothing is drawn if none do, and otherwise those entries are listed
 * and the confirmed entry, when PayslipUtils finds one, is added as an emphasised closing row.
 * None of the functions keeps state, so the caller decides their order on screen.
 */
package app.payslip2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.payslip.AdditionsGreyColumnContent
import app.payslip.BenefitsGreyColumnContent
import app.payslip.DeductionsGreyColumnContent
import app.payslip.PayslipGreyColumnContent
import app.payslip.AdditionsGreyColumn
import app.payslip.BenefitsGreyColumn
import app.payslip3.ComposeUtils
import app.payslip.DeductionsGreyColumn
import app.payslip3.PayslipUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.model.PayslipModel
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText

@Composable
fun detailsSection(model: PayslipModel) {
    // Null lists become empty lists, so the loop and isNotEmpty check below need no null handling;
    // a model with no details shows only the header box and spacer.
    val details = model.details ?: emptyList()
    val summaries = model.summaries ?: emptyList()

    Column {
        ComposeUtils.TextBlock(ResourceText(R.string.payslip_detail_details))
        ComposeUtils.ContentBox(
            content = {
                PayslipGreyColumnContent(
                    payslipModel = model,
                )
            },
        )
        // In this file VerticalSpacer gets true after a whole group or a sum row and no argument
        // after headings and ordinary rows; what the flag changes is decided inside that helper.
        ComposeUtils.VerticalSpacer(true)

        details.forEach {
            // A detail with a null title still gets a heading, just with blank text, so its box is
            // never shown without a heading line.
            ComposeUtils.TextBlock(StringText(it.title ?: ""))
            ComposeUtils.ContentBox(
                content = { DetailsColumnContent(content = it) },
            )
        }

        when {
            // Both boxes get the whole summaries list: index 0 is drawn under the this-period
            // heading and index 1 under year-to-date, so the list is read as ordered by period. A
            // when with one branch works as a plain if here.
            summaries.isNotEmpty() -> {
                ComposeUtils.TextBlock(ResourceText(R.string.payslip_detail_this_period))
                ComposeUtils.ContentBox(
                    content = { SummariesColumnContent(content = summaries, index = 0) },
                )
                ComposeUtils.TextBlock(ResourceText(R.string.payslip_detail_year_to_date))
                ComposeUtils.ContentBox(
                    content = { SummariesColumnContent(content = summaries, index = 1) },
                )
            }
        }
    }
}

@Composable
fun referenceSection(
    model: PayslipModel,
    backgroundColor: Color = app.utils.ComposeUtils.getThemeColors().backgroundSecondary,
) {
    // All four labelled rows are always drawn; a null field maps to EmptyString, so only the value
    // goes blank while the label stays.
    Column(
        modifier = Modifier.background(backgroundColor, RectangleShape),
    ) {
        ComposeUtils.TextBlock(ResourceText(R.string.payslip_detail_details))

        ComposeUtils.LabeledText(
            label = ResourceText(R.string.payslip_detail_reference),
            value = model.ref?.let { StringText(it) } ?: EmptyString,
        )
        ComposeUtils.LabeledText(
            label = ResourceText(R.string.payslip_detail_process_date),
            value = model.processDate?.let { StringText(it) } ?: EmptyString,
        )
        ComposeUtils.LabeledText(
            label = ResourceText(R.string.payslip_detail_employee_name),
            value = model.employeeName?.let { StringText(it) } ?: EmptyString,
        )
        ComposeUtils.LabeledText(
            label = ResourceText(R.string.payslip_detail_ni_number),
            value = model.niNumber?.let { StringText(it) } ?: EmptyString,
        )
        ComposeUtils.VerticalSpacer(true)
    }
}

@Composable
fun detailDataItems(
    model: PayslipModel,
    backgroundColor: Color = app.utils.ComposeUtils.getThemeColors().backgroundPrimary,
) {
    // The check below reads model.details again instead of this local, but both give the same
    // list, so the Column is drawn only when at least one detail exists.
    val details = model.details ?: emptyList()
    if ((model.details ?: emptyList()).isNotEmpty()) {
        Column(
            modifier = Modifier.background(backgroundColor, RectangleShape),
        ) {
            details.forEach {
                ComposeUtils.TextBlock(StringText(it.title ?: ""))
                ComposeUtils.VerticalSpacer()

                (it.data ?: emptyList()).forEach { itemData ->
                    ComposeUtils.LabeledText(
                        label = StringText(itemData.title ?: ""),
                        value = StringText(itemData.value ?: "-"),
                        emphasis = itemData.sum == true,
                        valueEmphasis = itemData.sum == true,
                    )
                    ComposeUtils.VerticalSpacer(itemData.sum == true)
                }
            }
        }
    }
}

@Composable
fun takeHomePaySection(
    model: PayslipModel,
    backgroundColor: Color = app.utils.ComposeUtils.getThemeColors().backgroundAccent,
) {
    // Rows come in a fixed order: the confirmed payment if PayslipUtils finds one, then the
    // deductions total if a formatted value exists, then the take-home line, which is always drawn
    // and shows "" when netPayFormatted is null.
    Column(
        modifier = Modifier.background(backgroundColor, RectangleShape),
    ) {
        ComposeUtils.TextBlock(
            ResourceText(R.string.payslip_detail_take_home_pay)
        )
        ComposeUtils.VerticalSpacer()

        PayslipUtils.findConfirmedPayment(model)?.let {
            ComposeUtils.LabeledText(
                label = StringText(it.description ?: ""),
                value = StringText(it.total ?: ""),
            )
            ComposeUtils.VerticalSpacer()
        }

        model.deductionsTotalFormatted?.let {
            ComposeUtils.LabeledText(
                label = ResourceText(R.string.payslip_detail_deductions_total),
                value = StringText(it),
            )
            ComposeUtils.VerticalSpacer()
        }

        // This final row reuses the section heading's string as its label.
        ComposeUtils.LabeledText(
            label = ResourceText(R.string.payslip_detail_take_home_pay),
            value = StringText(model.netPayFormatted ?: ""),
            emphasis = true,
            valueEmphasis = true,
        )
        ComposeUtils.VerticalSpacer(true)
    }
}

@Composable
fun paymentsSection(
    model: PayslipModel,
    backgroundColor: Color = app.utils.ComposeUtils.getThemeColors().backgroundPrimary,
) {
    // Both values are computed before the check, but only the boolean decides whether anything is
    // drawn. With no unconfirmed payments the function returns empty, even if a confirmed payment
    // exists.
    val unconfirmedPayments = PayslipUtils.getUnconfirmedPayments(model)
    val hasUnconfirmedPayments = PayslipUtils.hasUnconfirmedPayments(model)

    when {
        hasUnconfirmedPayments ->
            Column(
                modifier = Modifier.background(backgroundColor, RectangleShape),
            ) {
                ComposeUtils.TextBlock(
                    ResourceText(R.string.payslip_detail_payments)
                )
                // The lambda parameter named model shadows the PayslipModel inside this loop, so
                // description, hours, rate and total here belong to each payment entry. Every
                // title after the first (index 0) gets a divider.
                unconfirmedPayments.forEachIndexed { index, model ->
                    ComposeUtils.SectionTitle(
                        title = model.description?.let { StringText(it) } ?: EmptyString,
                        showDivider = index != 0,
                    )

                    ComposeUtils.LabeledText(
                        label = ResourceText(R.string.payslip_detail_units),
                        value = StringText(model.hours ?: "-"),
                    )
                    ComposeUtils.LabeledText(
                        label = ResourceText(R.string.payslip_detail_rate),
                        value = StringText(model.rate ?: "-"),
                    )
                    ComposeUtils.LabeledText(
                        label = ResourceText(R.string.total),
                        value = StringText(model.total ?: "-"),
                    )
                    ComposeUtils.VerticalSpacer(true)
                }

                // Outside the loop, model again means the PayslipModel passed to the function.
                val payment = PayslipUtils.findConfirmedPayment(model)
                when {
                    // return@Column ends only the column's content, so the heading and the listed
                    // payments stay and just the emphasised confirmed row and its spacer are
                    // skipped.
                    payment == null -> return@Column
                }

                ComposeUtils.LabeledText(
                    label = StringText(payment.description ?: "-"),
                    value = StringText(payment.total ?: "-"),
                    emphasis = true,
                    valueEmphasis = true,
                )
                ComposeUtils.VerticalSpacer(true)
            }
        else -> return
    }
}

@Composable
fun commentsSection(
    model: PayslipModel,
    backgroundColor: Color = app.utils.ComposeUtils.getThemeColors().backgroundPrimary,
) {
    when {
        // The comments text falls back to "" when hasComments is true but comments is null;
        // backgroundColor is passed by position as the helper's second argument.
        PayslipUtils.hasComments(model) ->
            ComposeUtils.CommentsSection(
                comments = StringText(model.comments ?: ""),
                backgroundColor,
            )
    }
}

@Composable
fun benefitsItems(model: PayslipModel) {
    val benefitItems = model.benefits ?: emptyList()

    // The trailing spacer is drawn even when there are no benefits, so an empty list still takes
    // up vertical space.
    Column {
        benefitItems.forEach {
            ComposeUtils.TextBlock(StringText(it.description ?: ""))

            ComposeUtils.ContentBox(
                content = { BenefitsGreyColumnContent(content = it) },
            )
        }
        ComposeUtils.VerticalSpacer(true)
    }
}

@Composable
fun additionsItems(model: PayslipModel) {
    val additionItems = model.additions ?: emptyList()

    // Same layout as benefitsItems: one heading and content box per addition, then a trailing
    // spacer drawn even for an empty list.
    Column {
        additionItems.forEach {
            ComposeUtils.TextBlock(StringText(it.description ?: ""))

            ComposeUtils.ContentBox(
                content = { AdditionsGreyColumnContent(content = it) },
            )
        }
        ComposeUtils.VerticalSpacer(true)
    }
}

@Composable
fun deductionsItems(model: PayslipModel) {
    val deductionItems = model.deductions ?: emptyList()

    // Unlike the benefits and additions lists, no trailing spacer follows the deduction boxes.
    Column {
        deductionItems.forEach {
            ComposeUtils.TextBlock(StringText(it.description ?: ""))

            ComposeUtils.ContentBox(
                content = { DeductionsGreyColumnContent(content = it) },
            )
        }
    }
}

@Composable
fun taxableBenefitsSection(
    model: PayslipModel,
    backgroundColor: Color = app.utils.ComposeUtils.getThemeColors().backgroundSecondary,
) {
    val unconfirmedBenefits = PayslipUtils.getUnconfirmedBenefits(model)
    val hasUnconfirmedBenefits = PayslipUtils.hasUnconfirmedBenefits(model)

    when {
        // The whole section is skipped unless PayslipUtils reports unconfirmed benefits; a
        // confirmed benefit by itself draws nothing.
        hasUnconfirmedBenefits ->
            Column(
                modifier = Modifier.background(backgroundColor, RectangleShape),
            ) {
                ComposeUtils.TextBlock(
                    ResourceText(R.string.payslip_detail_taxable_benefits),
                )
                ComposeUtils.VerticalSpacer()
                unconfirmedBenefits.forEach {
                    // In listed rows a missing description shows "-" but a missing total shows "",
                    // while the confirmed row below uses "-" for both.
                    ComposeUtils.LabeledText(
                        label = StringText(it.description ?: "-"),
                        value = StringText(it.total ?: ""),
                    )
                    ComposeUtils.VerticalSpacer()
                }

                val benefit = PayslipUtils.findConfirmedBenefit(model)
                when {
                    // Leaves only the Column content, so the heading and listed benefits remain
                    // when no confirmed benefit is found.
                    benefit == null -> return@Column
                }

                ComposeUtils.LabeledText(
                    label = StringText(benefit.description ?: ("-")),
                    value = StringText(benefit.total ?: ("-")),
                    emphasis = true,
                    valueEmphasis = true,
                )
                ComposeUtils.VerticalSpacer(true)
            }
        else -> return
    }
}

@Composable
fun deductionsSection(
    model: PayslipModel,
    backgroundColor: Color = app.utils.ComposeUtils.getThemeColors().backgroundPrimary,
) {
    val unconfirmedDeductions = PayslipUtils.getUnconfirmedDeductions(model)
    val hasUnconfirmedDeductions = PayslipUtils.hasUnconfirmedDeductions(model)

    when {
        // Follows the same pattern as taxableBenefitsSection, using the deduction lookups from
        // PayslipUtils and the deductions heading.
        hasUnconfirmedDeductions ->
            Column(
                modifier = Modifier.background(backgroundColor, RectangleShape),
            ) {
                ComposeUtils.TextBlock(
                    ResourceText(R.string.payslip_detail_deductions),
                )
                ComposeUtils.VerticalSpacer()
                unconfirmedDeductions.forEach {
                    ComposeUtils.LabeledText(
                        label = StringText(it.description ?: "-"),
                        value = StringText(it.total ?: ""),
                    )
                    ComposeUtils.VerticalSpacer()
                }

                val deduction = PayslipUtils.findConfirmedDeduction(model)
                when {
                    // With no confirmed deduction the listed rows stay and the emphasised total
                    // row and its spacer are left out.
                    deduction == null -> return@Column
                }

                ComposeUtils.LabeledText(
                    label = StringText(deduction.description ?: ("-")),
                    value = StringText(deduction.total ?: ("-")),
                    emphasis = true,
                    valueEmphasis = true,
                )
                ComposeUtils.VerticalSpacer(true)
            }
        else -> return
    }
}

@Composable
fun additionsSummary(model: PayslipModel) {
    // Each summary function just passes the model on to the matching grey column composable from
    // the app.payslip package and adds no layout of its own.
    AdditionsGreyColumn(model)
}

@Composable
fun benefitsSummary(model: PayslipModel) {
    BenefitsGreyColumn(model)
}

@Composable
fun deductionsSummary(model: PayslipModel) {
    DeductionsGreyColumn(model)
}
