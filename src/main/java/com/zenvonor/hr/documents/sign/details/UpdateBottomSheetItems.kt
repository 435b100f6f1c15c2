/*
 * Rebuilds the bottom sheet menu from the current isSentState and isSigningState values. The
 * download item comes first when the first is true, the delete item is added when the second is
 * true, and the list is empty when neither is.
 */
package com.zenvonor.hr.documents.sign.details

import com.zenvonor.hr.model.DeleteDocumentBottomSheetMenuItem
import com.zenvonor.hr.model.DownloadBottomSheetMenuItem
import kotlinx.coroutines.flow.update

internal fun DocumentsSignDetailsViewModel.updateBottomSheetItems() {
	val isDownloadActionEnabled = isSentState.value
	val isDeleteActionEnabled = isSigningState.value

	bottomSheetItems.update {
		buildList {
			if (isDownloadActionEnabled) {
				add(DownloadBottomSheetMenuItem())
			}
			if (isDeleteActionEnabled) {
				add(DeleteDocumentBottomSheetMenuItem())
			}
		}
	}
}
