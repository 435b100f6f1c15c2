/*
 * On confirming the reject alert, sends the stored status to the view model, then records the
 * reject tap through analytics.
 */
package com.zenvonor.hr.documents.details

import android.content.DialogInterface

/**
 * Listener for the reject confirmation alert action
 */
class RejectConfirmListener(private val fragment: PendingDocumentDetailsFragment, private val status: String) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, position: Int) {
        fragment.viewModel.updateDocumentStatus(status)
        fragment.analytics.onBundleEnd(null, "document_reject_tap")
    }
}
