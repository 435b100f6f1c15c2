/*
 * Function0 over a document upload fragment: kind 0 returns the fragment's arguments Bundle, and
 * any other kind returns the fragment itself.
 */
package app.search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenvonor.hr.documents.upload.stepone.DocumentUploadFragment;

import kotlin.jvm.functions.Function0;

public final class DocumentUploadArgsProvider implements Function0 {
    public final int kind;
    public final DocumentUploadFragment fragment;

    public DocumentUploadArgsProvider(DocumentUploadFragment documentUploadFragment, int kind) {
        this.kind = kind;
        this.fragment = documentUploadFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind){
            case 0:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // Kind 0 requires arguments; a fragment created without them fails here with
                // IllegalStateException instead of handing a null Bundle to the caller.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
