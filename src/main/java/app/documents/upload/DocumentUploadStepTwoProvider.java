/*
 * Lazy supplier tied to one upload step-two fragment. Kind 0 yields the fragment's argument
 * Bundle, and any other kind yields the fragment itself.
 */
package app.documents.upload;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenvonor.hr.documents.upload.steptwo.DocumentUploadStepTwoFragment;

import kotlin.jvm.functions.Function0;

public final class DocumentUploadStepTwoProvider implements Function0 {
    public final int kind;
    public final DocumentUploadStepTwoFragment fragment;

    public DocumentUploadStepTwoProvider(DocumentUploadStepTwoFragment documentUploadStepTwoFragment, int kind) {
        this.kind = kind;
        this.fragment = documentUploadStepTwoFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Fragment documentUploadStepTwoFragment = this.fragment;
                Bundle bundle = documentUploadStepTwoFragment.getArguments();
                // The arguments are read when invoke runs, not at construction. Calling before the
                // fragment has its arguments set therefore fails with an IllegalStateException
                // that names the fragment.
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + documentUploadStepTwoFragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
