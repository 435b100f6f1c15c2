/*
 * Reacts to status codes returned by an acknowledgement: each new code is stored on the fragment,
 * the document is reloaded and a toast reports the result.
 */
package com.zenvonor.hr.documents.details

import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the returned result from a status update
 */
class DocumentStatusCollector(private val fragment: DocumentDetailsComposeFragment) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // A value equal to the stored status is ignored, so a repeated emission neither reloads
        // nor toasts.
        if (value != fragment.status) {
            fragment.status = value
            fragment.viewModel.getDocumentDetails()
            // Other codes, null included, reload without a toast.
            if (value == "approved") {
                fragment.showToast(
                    CustomToastView.Type.SUCCESS,
                    CustomToastView.Align.TOP,
                    fragment.getString(R.string.doc_detail_banner_accepted)
                )
            } else if (value == "declined") {
                fragment.showToast(
                    CustomToastView.Type.INFO,
                    CustomToastView.Align.TOP,
                    fragment.getString(R.string.doc_detail_banner_rejected)
                )
            }
        }
    }
}
