/*
 * Loads the employee's tax documents of one type and turns them into UI rows for the current
 * localization. The pair holds a label, which fills the empty-state texts, and the type sent to
 * the repository. taxDocsBusyFlag clears on both outcomes before anything else. UK and GB always
 * show one blank placeholder. The other supported localizations map each document through
 * taxDocumentItems or show an empty-state row, and any other localization gets an empty list.
 */
package com.zenvonor.hr.payroll.payslips.list

import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.PayslipLocalization
import com.zenvonor.hr.model.TaxDocumentModel
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import kotlinx.coroutines.flow.update
import app.payslips.chart.EmptyTaxDocumentUIModel
import app.payslips.chart.TaxDocumentUIModel

internal class GetTaxDocsRequest(
    private val viewModel: PayslipsViewModel,
    private val taxDocTypePair: Pair<String?, String>,
) {
    suspend fun run() {

        // Only the type "RL1" is rewritten, to "RL-1"; every other type, "RL-1" included, is sent
        // unchanged.
        val s = if (taxDocTypePair.second == "RL1") "RL-1" else taxDocTypePair.second

        when (
            val result = viewModel
                .repository
                .getTaxDocuments(
                    employeeId = viewModel.employeeId,
                    type = s,
                )
        ) {
            is RequestResult.Error -> {
                // On error, the flag clears first and taxDocuments keeps its previous rows.
                viewModel.taxDocsBusyFlag.update { false }
                viewModel.consumeError(error = result)
            }
            is RequestResult.Success -> {
                val responseModel = result.response
                // The flag clears before taxDocuments is set, so both outcomes end the busy state
                // first.
                viewModel.taxDocsBusyFlag.update { false }
                // with(taxDocTypePair) makes first below refer to the label; a null label becomes
                // an empty string in the formatted empty texts.
                viewModel.taxDocuments.value = with(taxDocTypePair) {
                    when (viewModel.localizationState.value) {
                        // UK and GB ignore the response and show one placeholder with blank texts.
                        PayslipLocalization.UK, PayslipLocalization.GB -> {
                            listOf(
                                EmptyTaxDocumentUIModel(
                                    title = EmptyString,
                                    subtitle = EmptyString,
                                )
                            )
                        }
                        // An empty ZA list gets one row whose title and ZA-specific subtitle are
                        // both formatted with the label; a non-empty list gets one row per
                        // document.
                        PayslipLocalization.ZA -> {
                            val taxDocs = responseModel.tax_documents
                            if (taxDocs.isEmpty()) {
                                listOf(
                                    EmptyTaxDocumentUIModel(
                                        title = ResourceTextFormatted(
                                            R.string.empty_payroll_title,
                                            first.orEmpty(),
                                        ),
                                        subtitle = ResourceTextFormatted(
                                            R.string.empty_payroll_subtitle_za,
                                            first.orEmpty(),
                                        ),
                                    )
                                )
                            } else {
                                // Non-empty lists for ZA, CA, US, DE, FR and IE all go through
                                // taxDocumentItems, so the row format is the same across them.
                                taxDocs.taxDocumentItems()
                            }
                        }
                        // CA, FR and IE share the generic empty subtitle resource; only ZA and DE
                        // have their own.
                        PayslipLocalization.CA -> {
                            val taxDocs = responseModel.tax_documents
                            if (taxDocs.isEmpty()) {
                                listOf(
                                    EmptyTaxDocumentUIModel(
                                        title = ResourceTextFormatted(
                                            R.string.empty_payroll_title,
                                            first.orEmpty(),
                                        ),
                                        subtitle = ResourceTextFormatted(
                                            R.string.empty_payroll_subtitle,
                                            first.orEmpty(),
                                        ),
                                    )
                                )
                            } else {
                                taxDocs.taxDocumentItems()
                            }
                        }
                        // US differs from the other mapped localizations: its empty row has blank
                        // texts, not the label.
                        PayslipLocalization.US -> {
                            val taxDocs = responseModel.tax_documents
                            if (taxDocs.isEmpty()) {
                                listOf(
                                    EmptyTaxDocumentUIModel(
                                        title = EmptyString,
                                        subtitle = EmptyString,
                                    )
                                )
                            } else {
                                taxDocs.taxDocumentItems()
                            }
                        }
                        // DE uses its own empty subtitle resource with the same label argument.
                        PayslipLocalization.DE -> {
                            val taxDocs = responseModel.tax_documents
                            if (taxDocs.isEmpty()) {
                                listOf(
                                    EmptyTaxDocumentUIModel(
                                        title = ResourceTextFormatted(
                                            R.string.empty_payroll_title,
                                            first.orEmpty(),
                                        ),
                                        subtitle = ResourceTextFormatted(
                                            R.string.empty_payroll_subtitle_de,
                                            first.orEmpty(),
                                        ),
                                    )
                                )
                            } else {
                                taxDocs.taxDocumentItems()
                            }
                        }
                        // FR and IE are handled together and build exactly the same rows as CA.
                        PayslipLocalization.FR, PayslipLocalization.IE -> {
                            val taxDocs = responseModel.tax_documents
                            if (taxDocs.isEmpty()) {
                                listOf(
                                    EmptyTaxDocumentUIModel(
                                        title = ResourceTextFormatted(
                                            R.string.empty_payroll_title,
                                            first.orEmpty(),
                                        ),
                                        subtitle = ResourceTextFormatted(
                                            R.string.empty_payroll_subtitle,
                                            first.orEmpty(),
                                        ),
                                    )
                                )
                            } else {
                                taxDocs.taxDocumentItems()
                            }
                        }
                        else -> emptyList()
                    }
                }

            }
        }
    }

    /**
     * Maps each document to one row: the title is financial_year formatted with the tax year, and
     * the id is kept. download_available is checked first. If it is false, the subtitle is
     * list_cell_no_doc even when a period exists. If it is true, the subtitle is tax_doc_period
     * formatted with the period, or blank when the period is null. An empty list maps to an empty
     * list.
     */
    private fun List<TaxDocumentModel>.taxDocumentItems(): List<TaxDocumentUIModel> {
        return map { taxDoc ->
            val period = taxDoc.period
            TaxDocumentUIModel(
                title = ResourceTextFormatted(
                    R.string.financial_year,
                    taxDoc.tax_year,
                ),
                subtitle = if (taxDoc.download_available) {
                    if (period != null) {
                        ResourceTextFormatted(
                            R.string.tax_doc_period,
                            period,
                        )
                    } else {
                        EmptyString
                    }
                } else {
                    ResourceText(R.string.list_cell_no_doc)
                },
                id = taxDoc.id,
            )
        }
    }
}
