/*
 * No-argument Kotlin function bound to a signature-status fragment. Its result depends on the
 * variant. Variant 0 returns the fragment's arguments Bundle. Any other variant returns the
 * fragment itself.
 */
package app.di;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.documents.sign.signaturestatus.DocumentsSignSignatureStatusFragment;

public final class FragmentArgumentsProvider implements Function0 {
    public final int variant;
    public final DocumentsSignSignatureStatusFragment fragment;

    public FragmentArgumentsProvider(DocumentsSignSignatureStatusFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                // A missing Bundle fails fast with IllegalStateException naming the fragment,
                // instead of passing null to the caller.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
