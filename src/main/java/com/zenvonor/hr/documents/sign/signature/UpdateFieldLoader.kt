/*
 * Uploads the selected field's filled text, date, sub type and optional attachment file. On
 * success it marks that field as a draft in the view model's page structures. Loading is set
 * first, and no request is sent when no field is selected.
 */
package com.zenvonor.hr.documents.sign.signature

import com.zenvonor.hr.api.requests.documentssign.SignableDocumentFieldRequest
import com.zenvonor.hr.api.responses.RequestResult
import kotlinx.coroutines.flow.update
import java.io.File

internal class UpdateFieldLoader(private val viewModel: DocumentsSignSignatureViewModel, private val file: File?) {
    suspend operator fun invoke() {
        viewModel._loadingStatus.update { LoadingStatus.LOADING }
        val requestData = SignableDocumentFieldRequest(
            attachment = file,
            filledText = viewModel.selectedField.value?.filledText,
            filledDate = viewModel.selectedField.value?.filledDate,
            subType = viewModel.selectedField.value?.subType,
        )
        viewModel.selectedField.value?.let { item ->
            val result = viewModel.repository.putSignableDocumentField(item.id, viewModel.args.documentId, requestData)
            if (result is RequestResult.Error) {
                viewModel.consumeError(result)
                viewModel._loadingStatus.update { LoadingStatus.ERROR }
            }
            if (result is RequestResult.Success) {
                result.response.apply {
                    viewModel._pageStructures.update { structures ->
                        structures.map {
                            it.copy(
                                fields = it.fields.map { field -> if (field.id == item.id) item.copy(status = "draft", filledImageUrl = file?.toURI()?.toString() ?: item.filledImageUrl) else field }
                            )
                        }
                    }
                    // The field list is rebuilt from the just-updated structures so that it stays
                    // the flattened view of them.
                    viewModel._fields.update { viewModel.pageStructures.value.flatMap { it.fields } }
                    viewModel.consumeSuccess()
                }
            }
        }
    }
}
