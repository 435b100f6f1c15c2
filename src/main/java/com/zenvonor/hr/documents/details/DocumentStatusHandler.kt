/*
 * Handles accept and decline taps on a pending document: approval is sent at once, while a decline
 * first asks for confirmation in an alert dialog.
 */
package com.zenvonor.hr.documents.details

import android.app.Dialog

import androidx.appcompat.app.AlertDialog

import com.zenvonor.hr.R

/**
 * Handles the accept and reject actions on a pending document
 */
class DocumentStatusHandler(private val fragment: PendingDocumentDetailsFragment) : (String) -> Unit {
    override fun invoke(status: String) {
        if (status == "declined") {
            var dialog: Dialog? = null
            // Without an attached activity no dialog is built, so the decline tap does nothing.
            fragment.activity?.let {
                val builder = AlertDialog.Builder(it)
                // Only the confirm button sends the status, through RejectConfirmListener; cancel
                // just dismisses.
                builder.setPositiveButton(
                    R.string.confirm, RejectConfirmListener(fragment, status)
                )
                builder.setNegativeButton(R.string.cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
                builder.setTitle(R.string.doc_detail_alert_reject_title)
                builder.setMessage(R.string.doc_detail_alert_reject_message)
                dialog = builder.create()
            }
            dialog?.show()
        } else if (status == "approved") {
            fragment.viewModel.updateDocumentStatus(status)
            fragment.analytics.onBundleEnd(null, "document_accept_tap")
        }
    }
}
