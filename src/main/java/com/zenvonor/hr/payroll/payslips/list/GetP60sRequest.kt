/*
 * Loads the employee's P60 list and turns it into tax-document UI rows for the current
 * localization. Only UK and GB use the P60 data. The other listed localizations get a single blank
 * placeholder row, and any other value gets an empty list. An error, or an empty result, is
 * reported through dispatcher.onBundleEnd. Both outcomes end by clearing busyFlag, which
 * GetInitialData sets before it launches this request.
 */
package com.zenvonor.hr.payroll.payslips.list

import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.P60sDataModel
import com.zenvonor.hr.model.PayslipLocalization
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import kotlinx.coroutines.flow.update
import app.payslips.chart.EmptyTaxDocumentUIModel
import app.payslips.chart.TaxDocumentUIModel

internal class GetP60sRequest(
    private val viewModel: PayslipsViewModel,
    private val employeeId: String,
) {
    @Suppress("RemoveExplicitTypeArguments")
    suspend fun run() {
        // apply makes the view model the receiver, so repository, dispatcher, taxDocuments and
        // busyFlag below are its members.
        viewModel.apply {
            val result =
                repository
                    .getP60s(employeeId = employeeId)

            when (result) {
                is RequestResult.Error -> {
                    // The error is reported under the p60_list_api_error key and then passed to
                    // consumeError; taxDocuments keeps its previous value.
                    dispatcher.onBundleEnd(
                        null,
                        "p60_list_api_error"
                    )
                    viewModel.consumeError(error = result)
                    busyFlag.update { false }
                }
                is RequestResult.Success -> {
                    // The cast is unchecked: a response of another type throws ClassCastException,
                    // which run does not catch.
                    val response =
                        result.response as P60sDataModel
                    // The localization is read at this point, after GetInitialData has set it, and
                    // it alone decides which rows are built.
                    taxDocuments.value = when (localizationState.value) {
                        PayslipLocalization.UK, PayslipLocalization.GB -> {
                            val p60s = response.p60s
                            // With no P60s, one row with the P60 empty title and subtitle
                            // resources stands in, so the UK and GB list always has at least one
                            // row.
                            if (p60s.isEmpty()) {
                                listOf(
                                    EmptyTaxDocumentUIModel(
                                        title = ResourceText(R.string.p60_empty_title),
                                        subtitle = ResourceText(R.string.p60_empty_subtitle),
                                    )
                                )
                            } else {
                                // Each P60 becomes one row: the title is its tax year text, the
                                // subtitle is the formatted net pay or an empty string when that
                                // is null, and the id is kept.
                                p60s.map { p60 ->
                                    TaxDocumentUIModel(
                                        title = StringText(p60.taxYear),
                                        subtitle = StringText(p60.netPayFormatted.orEmpty()),
                                        id = p60.id,
                                    )
                                }
                            }
                        }
                        // ZA, CA, US, DE, FR and IE each ignore the response and get one
                        // placeholder row with blank title and subtitle.
                        PayslipLocalization.ZA -> {
                            listOf(
                                EmptyTaxDocumentUIModel(
                                    title = EmptyString,
                                    subtitle = EmptyString,
                                )
                            )
                        }
                        PayslipLocalization.CA -> {
                            listOf(
                                EmptyTaxDocumentUIModel(
                                    title = EmptyString,
                                    subtitle = EmptyString,
                                )
                            )
                        }
                        PayslipLocalization.US -> {
                            listOf(
                                EmptyTaxDocumentUIModel(
                                    title = EmptyString,
                                    subtitle = EmptyString,
                                )
                            )
                        }
                        PayslipLocalization.DE -> {
                            listOf(
                                EmptyTaxDocumentUIModel(
                                    title = EmptyString,
                                    subtitle = EmptyString,
                                )
                            )
                        }
                        PayslipLocalization.FR -> {
                            listOf(
                                EmptyTaxDocumentUIModel(
                                    title = EmptyString,
                                    subtitle = EmptyString,
                                )
                            )
                        }
                        PayslipLocalization.IE -> {
                            listOf(
                                EmptyTaxDocumentUIModel(
                                    title = EmptyString,
                                    subtitle = EmptyString,
                                )
                            )
                        }
                        else -> emptyList()
                    }

                    // Only a non-null empty value sends the empty event; a null value or a list
                    // with any row does not.
                    if (taxDocumentsState.value?.isEmpty() == true) {
                        dispatcher.onBundleEnd(
                            null,
                            "p60_list_api_empty"
                        )
                    }

                    // On success, busyFlag clears only after taxDocuments is set and the empty
                    // check has run.
                    busyFlag.update { false }
                }
            }
        }
    }
}
