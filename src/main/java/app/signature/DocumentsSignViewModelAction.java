/*
 * Zero-argument action whose stored index picks its effect on the signature fragment.
 */
package app.signature;

import kotlin.jvm.functions.Function0;
import app.coroutine.UnitValue;
import app.ui.settings.UiUtils;

import com.zenvonor.hr.documents.sign.signature.DocumentsSignSignatureFragment;

public final class DocumentsSignViewModelAction implements Function0 {
    public final int index;
    public final DocumentsSignSignatureFragment fragment;

    public DocumentsSignViewModelAction(DocumentsSignSignatureFragment documentsSignSignatureFragment, int i) {
        this.index = i;
        this.fragment = documentsSignSignatureFragment;
    }

    @Override
    public Object invoke() {
        // Index 0 returns UiUtils.toStringList of the fragment's viewModelLazy value read as
        // DocumentsSignSignatureFragmentArgs; any other index resets the fragment's view model and
        // returns Unit.
        switch (this.index) {
            case 0:
                return UiUtils.toStringList((DocumentsSignSignatureFragmentArgs) this.fragment.viewModelLazy.getValue());
            default:
                this.fragment.getViewModel().reset();
                return UnitValue.instance;
        }
    }
}
