/*
 * Zero-argument action run when a crop is confirmed: if a signature is already held it marks the
 * screen signed, otherwise it asks the fragment's signature view model to finish the crop.
 */
package app.signature;

import kotlin.jvm.functions.Function0;
import app.coroutine.UnitValue;
import app.function.StateHolder;
import app.payslip3.ComposeStateKt;

import com.zenvonor.hr.documents.sign.signature.SignatureImageCropFragment;

public final class SignatureCropDoneAction implements Function0 {
    public final int index;
    /**
     * A non-null value here takes the signed path instead of onCropDone.
     */
    public final StateHolder signatureState;
    public final StateHolder signedState;
    public final SignatureImageCropFragment fragment;

    public SignatureCropDoneAction(StateHolder signatureState, StateHolder signedState, SignatureImageCropFragment signatureImageCropFragment, int i) {
        this.index = i;
        this.signatureState = signatureState;
        this.signedState = signedState;
        this.fragment = signatureImageCropFragment;
    }

    @Override
    public Object invoke() {
        // Both index values follow the same path, so the stored index does not change the result;
        // each returns Unit.
        switch (this.index) {
            case 0:
                if (this.signatureState.getValue() != null) {
                    this.signedState.setValue(Boolean.TRUE);
                } else {
                    ComposeStateKt.getSignatureViewModel(this.fragment).onCropDone();
                }
                return UnitValue.instance;
            default:
                if (this.signatureState.getValue() != null) {
                    this.signedState.setValue(Boolean.TRUE);
                } else {
                    ComposeStateKt.getSignatureViewModel(this.fragment).onCropDone();
                }
                return UnitValue.instance;
        }
    }
}
