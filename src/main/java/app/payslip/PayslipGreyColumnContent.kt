/*
 * Renders one grey column of payslip detail rows inside a bottom sheet. invoke branches once on
 * caseIndex, and the chosen branch emits a fixed sequence of LabeledText rows. Each row pairs a
 * label string, resolved from a resource id through NavArgsUtils.resolveString, with a value read
 * from the PayslipModel. Each row handles a missing value in one of two ways: it substitutes a
 * placeholder string ("-" or ""), or it is left out entirely (cases 4, 7 and 9). caseIndex is a
 * val, so a given instance always renders the same branch.
 */
package app.payslip

import com.zenvonor.hr.R
import com.zenvonor.hr.model.PayslipModel
import com.zenvonor.hr.ui.text.StringText
import components.LabeledText
import components.VerticalSpacer
import compose.ComposableContent
import app.coroutine.UnitValue
import app.layout.BottomSheetScope
import util.NavArgsUtils

/**
 * Content of a grey payslip column; [caseIndex] selects which set of
 * payslip fields is rendered.
 */
class PayslipGreyColumnContent(
    val model: PayslipModel,
    val caseIndex: Int
) : ComposableContent {
    /**
     * Rows appear in the same order as the calls below, so moving a call moves its row in the
     * column. Every row passes the same composer and the same trailing literal arguments. To add a
     * row, copy an existing call rather than changing those literals, so the new row matches its
     * neighbours.
     */
    override fun invoke(
        scope: BottomSheetScope,
        composer: l1.m_2,
        changed: Int
    ): Any {
        // Indices 0 through 10 have their own branches. Any other value, including negative ones
        // and anything above 10, falls through to the else branch at the end.
        when (caseIndex) {
            // This is a single row for bikToDate. A null value renders as an empty string rather
            // than a dash, so the label still shows with no value beside it.
            0 -> {
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_ie_bik_to_date),
                    StringText(model.bikToDate ?: ""),
                    false, false, null, composer, 0, 60
                )
                // The same VerticalSpacer(6, 0, composer, true) call closes cases 0–3, cases 8–10
                // and the else branch. Cases 4–7 end at their last row with no spacer, so those
                // columns are shorter by the spacer's height.
                VerticalSpacer(6, 0, composer, true)
            }
            // The fallbacks are mixed in this branch. Pay date, frequency, period and PPS number
            // show "-" when null. Pay method, employee name and employee number show "" when null,
            // so a missing value in those last three leaves a label with a blank value.
            1 -> {
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_payment_date),
                    StringText(model.payDate ?: "-"),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_payFrequency),
                    StringText(model.paymentFrequency ?: "-"),
                    false, false, null, composer, 0, 60
                )
                // The pay period row here reads paymentWeek. Other branches fill the same label
                // from payPeriod, so the two fields are not interchangeable when rows are moved
                // between branches.
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_pay_period),
                    StringText(model.paymentWeek ?: "-"),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_pps_number),
                    StringText(model.ppsNumber ?: "-"),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_pay_method),
                    StringText(model.paymentMethod ?: ""),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_employee_name),
                    StringText(model.employeeName ?: ""),
                    false, false, null, composer, 0, 60
                )
                // The employee number value comes from model.ref. Across the branches, ref backs
                // the "employee number", "employee ID" and "reference" labels, so changing how ref
                // is populated affects all of them.
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_employee_number),
                    StringText(model.ref ?: ""),
                    false, false, null, composer, 0, 60
                )
                VerticalSpacer(6, 0, composer, true)
            }

            // These five rows show to-date totals. Every value falls back to "" on null, so each
            // label is always present even when its value is missing.
            2 -> {
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.gross_pay),
                    StringText(model.totalGrossToDate ?: ""),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_ie_non_tax_deductions),
                    StringText(model.totalNonTaxDeductionsToDate ?: ""),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_ie_tax_credit_to_date),
                    StringText(model.taxCreditToDate ?: ""),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_ie_cut_off_to_date),
                    StringText(model.stdCutOffTd ?: ""),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_ie_tax_paid_td),
                    StringText(model.totalTaxablePayToDate ?: ""),
                    false, false, null, composer, 0, 60
                )
                VerticalSpacer(6, 0, composer, true)
            }

            // These seven rows cover tax/USC status and PRSI figures, and all fall back to "". For
            // example, if prsiCode is null, the PRSI code label still renders, with empty text
            // beside it.
            3 -> {
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_ie_tax_usc_status),
                    StringText(model.taxUscStatus ?: ""),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_ie_emer_start_per),
                    StringText(model.emerStartPer ?: ""),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_ie_tax_credit_period),
                    StringText(model.taxCreditThisPeriod ?: ""),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_ie_prsi_code),
                    StringText(model.prsiCode ?: ""),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_ie_total_ins_wk),
                    StringText(model.totalInsWk ?: ""),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_ie_emper_prsi_period),
                    StringText(model.emperPrsiThisPeriod ?: ""),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_ie_emper_prsi_to_date),
                    StringText(model.emperPrsiToDate ?: ""),
                    false, false, null, composer, 0, 60
                )
                VerticalSpacer(6, 0, composer, true)
            }

            // Each row is wrapped in let, so a null field removes both the label and the value. If
            // ref, processDate, employeeName and niNumber are all null, this branch emits nothing,
            // and there is no spacer either.
            4 -> {
                // Only the fields that are present are shown
                model.ref?.let { reference ->
                    LabeledText(
                        NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_reference),
                        StringText(reference),
                        false, false, null, composer, 0, 60
                    )
                }

                // processDate appears only in cases 4 and 7, and only when it is non-null.
                model.processDate?.let { processDate ->
                    LabeledText(
                        NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_process_date),
                        StringText(processDate),
                        false, false, null, composer, 0, 60
                    )
                }

                model.employeeName?.let { employeeName ->
                    LabeledText(
                        NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_employee_name),
                        StringText(employeeName),
                        false, false, null, composer, 0, 60
                    )
                }

                // niNumber is used only in the two optional-row branches (4 and 7), never with a
                // placeholder fallback.
                model.niNumber?.let { niNumber ->
                    LabeledText(
                        NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_ni_number),
                        StringText(niNumber),
                        false, false, null, composer, 0, 60
                    )
                }
            }

            // All seven rows here use "-" as the fallback, so every label always shows and missing
            // data reads as a dash. This is the only branch that shows socialSecurityNumber. It
            // ends without a spacer.
            5 -> {
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_employee_name),
                    StringText(model.employeeName ?: "-"),
                    false, false, null, composer, 0, 60
                )
                // ref is shown under the employee ID label here, matching cases 6 and 8.
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_employee_id),
                    StringText(model.ref ?: "-"),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_social_security_number),
                    StringText(model.socialSecurityNumber ?: "-"),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_payDate),
                    StringText(model.payDate ?: "-"),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_payFrequency),
                    StringText(model.paymentFrequency ?: "-"),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_payment_method),
                    StringText(model.paymentMethod ?: "-"),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_pay_period),
                    StringText(model.payPeriod ?: "-"),
                    false, false, null, composer, 0, 60
                )
            }

            // These three rows show the company name, ref as employee ID, and ratePerHour. The
            // rate is passed to StringText exactly as stored, with no number formatting applied
            // here.
            6 -> {
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_companyName),
                    StringText(model.companyName ?: "-"),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_employee_id),
                    StringText(model.ref ?: "-"),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_payRate),
                    StringText(model.ratePerHour ?: "-"),
                    false, false, null, composer, 0, 60
                )
            }

            // This branch shows the same four optional rows, in the same order and with the same
            // labels, as case 4. The two branches are written separately, so editing one leaves
            // the other unchanged.
            7 -> {
                model.ref?.let { reference ->
                    LabeledText(
                        NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_reference),
                        StringText(reference),
                        false, false, null, composer, 0, 60
                    )
                }

                model.processDate?.let { processDate ->
                    LabeledText(
                        NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_process_date),
                        StringText(processDate),
                        false, false, null, composer, 0, 60
                    )
                }

                model.employeeName?.let { employeeName ->
                    LabeledText(
                        NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_employee_name),
                        StringText(employeeName),
                        false, false, null, composer, 0, 60
                    )
                }

                model.niNumber?.let { niNumber ->
                    LabeledText(
                        NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_ni_number),
                        StringText(niNumber),
                        false, false, null, composer, 0, 60
                    )
                }
            }

            // This branch shows the same rows as case 5 without the social security number row.
            // Unlike case 5, it adds a trailing spacer.
            8 -> {
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_employee_name),
                    StringText(model.employeeName ?: "-"),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_employee_id),
                    StringText(model.ref ?: "-"),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_payDate),
                    StringText(model.payDate ?: "-"),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_payFrequency),
                    StringText(model.paymentFrequency ?: "-"),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_payment_method),
                    StringText(model.paymentMethod ?: "-"),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_pay_period),
                    StringText(model.payPeriod ?: "-"),
                    false, false, null, composer, 0, 60
                )
                VerticalSpacer(6, 0, composer, true)
            }

            // Each value is turned into a Double and printed with Double.toString, with no
            // grouping or currency formatting. For example, 40 shows as "40.0" and 1234.5 as
            // "1234.5". A value of 12345678 shows as "1.2345678E7", because Double.toString
            // switches to exponent form from 10 million upward.
            9 -> {
                // Numeric fields are shown only when present
                model.totalHours?.let { hours ->
                    val doubleValue = hours.toDouble()
                    LabeledText(
                        NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_total_hours),
                        StringText(doubleValue.toString()),
                        false, false, null, composer, 0, 60
                    )
                }

                model.netSocialAmount?.let { socialAmount ->
                    val doubleValue = socialAmount.toDouble()
                    LabeledText(
                        NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_net_social_amount),
                        StringText(doubleValue.toString()),
                        false, false, null, composer, 0, 60
                    )
                }

                // The spacer sits outside both let blocks, so it is emitted even when both values
                // are null. A column with no data rows still takes up the spacer's height.
                VerticalSpacer(6, 0, composer, true)
            }

            // ref is labelled employee number here. This branch shows employeeFirstName and
            // employeeLastName as separate rows instead of employeeName, all with "-" fallbacks.
            10 -> {
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_employee_number),
                    StringText(model.ref ?: "-"),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_employee_first_name),
                    StringText(model.employeeFirstName ?: "-"),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_employee_last_name),
                    StringText(model.employeeLastName ?: "-"),
                    false, false, null, composer, 0, 60
                )
                VerticalSpacer(6, 0, composer, true)
            }

            else -> {
                // The labels here use the payslip_detail_paymentDate and
                // payslip_detail_payments_period resources, not the payment date and pay period
                // keys used in the other branches. The values still come from payDate and
                // payPeriod.
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_paymentDate),
                    StringText(model.payDate ?: "-"),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_payments_period),
                    StringText(model.payPeriod ?: "-"),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_payment_method),
                    StringText(model.paymentMethod ?: "-"),
                    false, false, null, composer, 0, 60
                )
                LabeledText(
                    NavArgsUtils.resolveString(false, composer, 0, 1, R.string.payslip_detail_payFrequency),
                    StringText(model.paymentFrequency ?: "-"),
                    false, false, null, composer, 0, 60
                )
                VerticalSpacer(6, 0, composer, true)
            }
        }
        // Every branch reaches this single return, so invoke always hands back the shared
        // UnitValue.INSTANCE. The result tells the caller nothing about which branch ran or how
        // many rows were drawn.
        return UnitValue.INSTANCE
    }
}
