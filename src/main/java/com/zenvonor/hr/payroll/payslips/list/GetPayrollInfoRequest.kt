/*
 * Loads the payroll configuration and stores each offered tax document as a (label, type) pair in
 * taxDocumentsFlow. It then starts loading documents for the first pair, and busyFlag clears on
 * every outcome.
 */
package com.zenvonor.hr.payroll.payslips.list

import com.zenvonor.hr.api.responses.RequestResult
import kotlinx.coroutines.flow.update

@Suppress("RemoveExplicitTypeArguments")
internal class GetPayrollInfoRequest(
    private val viewModel: PayslipsViewModel,
) {
    suspend fun run() {
        val vmFlow = viewModel.taxDocumentsFlow
        when (
            val result = viewModel
                .repository.getPayrollInfoConfig()
        ) {
            is RequestResult.Success -> {
                val responseModel = result.response
                val taxDocuments = responseModel?.taxDocuments
                // A null response, or a null or empty list, leaves the flow unchanged and starts
                // no document load; otherwise the stored list has as many pairs as taxDocuments,
                // so first() below has an element.
                if (!taxDocuments.isNullOrEmpty()) {
                    vmFlow
                        .update { taxDocuments.mapNotNull { m -> m.label to m.type } }
                    // The first of the stored pairs is passed to getTaxDocs.
                    vmFlow.value
                        .first()
                        .also { documentItem ->
                            viewModel.getTaxDocs(documentItem)
                        }
                }

                viewModel.busyFlag.update { false }
            }
            is RequestResult.Error -> {
                viewModel.consumeError(error = result)
                viewModel.busyFlag.update { false }
            }
        }
    }
}
