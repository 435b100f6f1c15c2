/*
 * Requests a tax-document download by document id, sending documentNumber as the request id, and
 * acts on the returned status. On success, the status chooses the next step: ask again through the
 * view model, open the file through DownloadTaxDocsOpenFile, or stop. An error clears busyFlag and
 * goes to consumeError. This code leaves busyFlag set on PENDING, so the busy state lasts across
 * repeated rounds.
 */
package com.zenvonor.hr.payroll.payslips.list

import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.DownloadPayrollDataModel
import com.zenvonor.hr.model.DownloadPayrollStatusModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class DownloadTaxDocsRequest(
    private val viewModel: PayslipsViewModel,
    private val documentId: String,
    private val documentNumber: Int?,
) {
    @Suppress("RemoveExplicitTypeArguments")
    suspend fun run() {
        val viewModel = viewModel

        val repository = viewModel.repository
        val documentId = documentId

        val documentNumber = documentNumber
        // requestId takes documentNumber, which may be null.
        val responseResult = repository.downloadTaxDocument(
            employeeId = viewModel.employeeId,
            documentId = documentId,
            requestId = documentNumber,
        )

        when(responseResult) {
            is RequestResult.Success<*> -> {
                // The cast is unchecked: a response of another type throws ClassCastException,
                // which run does not catch.
                val responseModel = responseResult.response as DownloadPayrollDataModel
                when(responseModel.status) {
                    // PENDING asks again, with the document id and the request id from the
                    // response.
                    DownloadPayrollStatusModel.PENDING -> {
                        viewModel.downloadTaxDocs(
                            documentId = documentId,
                            id = responseModel.requestId
                        )
                    }
                    // COMPLETE opens the returned URL in a separate coroutine, so busyFlag is
                    // cleared without waiting for the file to be processed.
                    DownloadPayrollStatusModel.COMPLETE -> {
                        viewModel.viewModelScope.launch {
                            DownloadTaxDocsOpenFile(
                                viewModel = viewModel,
                                model = responseModel,
                            ).run()
                        }
                        viewModel.busyFlag.update { false }
                    }
                    // A null status only clears busyFlag.
                    null -> viewModel.busyFlag.update { false }
                }
            }
            is RequestResult.Error -> {
                // Clearing the flag first ends the busy state whatever consumeError then does.
                viewModel.busyFlag.update { false }
                viewModel.consumeError(error = responseResult)
            }
        }
    }
}
