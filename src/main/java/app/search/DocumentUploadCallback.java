/*
 * Two-argument callback that takes a request key and a result Bundle and passes both, with the
 * fragment, to a companion handler. Kind 0 goes to handleSelectionResults and any other kind to
 * handleEditableFieldResult; both paths return Unit.
 */
package app.search;

import android.os.Bundle;

import kotlin.Unit;

import com.zenvonor.hr.documents.upload.stepone.DocumentUploadFragment;

import kotlin.jvm.functions.Function2;

public final class DocumentUploadCallback implements Function2{
    public final int kind;
    public final DocumentUploadFragment fragment;

    public DocumentUploadCallback(DocumentUploadFragment documentUploadFragment, int kind) {
        this.kind = kind;
        this.fragment = documentUploadFragment;
    }

    @Override
    public final Object invoke(Object requestKey, Object bundle) {
        switch (this.kind){
            case 0:
                // Both arguments are cast without checks, so a non-String key or a non-Bundle
                // value throws ClassCastException before the handler runs.
                DocumentUploadFragment.Companion.handleSelectionResults(this.fragment, (String) requestKey, (Bundle) bundle);
                break;
            default:
                DocumentUploadFragment.Companion.handleEditableFieldResult(this.fragment, (String) requestKey, (Bundle) bundle);
                break;
        }
        return Unit.INSTANCE;
    }
}
