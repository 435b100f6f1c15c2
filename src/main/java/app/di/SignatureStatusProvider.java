/*
 * No-argument Kotlin function bound to a signature-status fragment. Variant 0 reads the fragment's
 * viewModelDelegate value, casts it to DocumentsSignSignatureStatusFragmentArgs and returns it
 * converted through UiUtils.toStringList. Any other variant pops the fragment's back stack and
 * returns UnitValue.instance.
 */
package app.di;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;
import app.ui.settings.UiUtils;
import app.utils.ComposeUtils;

import com.zenvonor.hr.documents.sign.signaturestatus.DocumentsSignSignatureStatusFragment;

public final class SignatureStatusProvider implements Function0 {
    public final int variant;
    public final DocumentsSignSignatureStatusFragment fragment;

    public SignatureStatusProvider(DocumentsSignSignatureStatusFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Throws ClassCastException if the delegate holds a value of any other type.
                return UiUtils.toStringList((DocumentsSignSignatureStatusFragmentArgs) this.fragment.viewModelDelegate.getValue());
            default:
                ComposeUtils.popBackStack(this.fragment);
                return UnitValue.instance;
        }
    }
}
