package app.documents.upload;

import android.os.Bundle;

import com.zenvonor.hr.documents.upload.steptwo.DocumentUploadStepTwoFragment;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DocumentUploadResultListener implements Function2 {
    public final int kind;
    public final DocumentUploadStepTwoFragment fragment;

    public DocumentUploadResultListener(DocumentUploadStepTwoFragment documentUploadStepTwoFragment, int kind) {
        this.kind = kind;
        this.fragment = documentUploadStepTwoFragment;
    }

    /**
     * Receives a fragment result as request key and bundle, and forwards both to the handler for
     * this kind. Every kind above 2 goes to the search handler. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        switch (i) {
            case 0:
                this.fragment.handleEditableFieldResult(str, bundle);
                break;
            case 1:
                this.fragment.handleSharedWithOptionResult(str, bundle);
                break;
            case 2:
                this.fragment.handleAcceptanceResult(str, bundle);
                break;
            default:
                this.fragment.handleSharedWithSearchResult(str, bundle);
                break;
        }
        return Unit.INSTANCE;
    }
}
