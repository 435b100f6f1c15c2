/*
 * Handles a dialog button click on the document details screen. When the button is pressed, it
 * asks the fragment's view model to update the status of the stored document id. It then logs an
 * analytics event whose name depends on actionType.
 */
package app.documents.navigation;

import android.content.DialogInterface;


import com.zenvonor.hr.documents.details.DocumentDetailsComposeFragment;

public final class DocumentDecisionListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final DocumentDetailsComposeFragment fragment;
    public final String documentId;

    public DocumentDecisionListener(DocumentDetailsComposeFragment fragment, String documentId, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.documentId = documentId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both branches make the same view model call. actionType 0 logs document_accept_tap, and
        // every other value logs document_reject_tap.
        switch (actionType) {
            case 0:
                {
                    fragment.getViewModel().updateDocumentStatus(documentId);
                    fragment.getAnalytics().onBundleEnd(null, "document_accept_tap");
                    return;
                }
            default:
                {
                    fragment.getViewModel().updateDocumentStatus(documentId);
                    fragment.getAnalytics().onBundleEnd(null, "document_reject_tap");
                    return;
                }
        }
    }
}
