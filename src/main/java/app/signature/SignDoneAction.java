/*
 * Zero-argument action for the sign screen whose index chooses between backing out and confirming
 * the signature.
 */
package app.signature;

import kotlin.jvm.functions.Function0;
import app.callbacks.EventListener2;
import app.coroutine.UnitValue;
import app.coroutine.ValueHolder;
import app.function.StateHolder;
import app.utils.ComposeUtils;

import com.zenvonor.hr.documents.sign.signature.DocumentsSignSignatureFragment;

public final class SignDoneAction implements Function0 {
    public final int index;
    public final DocumentsSignSignatureFragment fragment;
    public final StateHolder signedState;

    public SignDoneAction(DocumentsSignSignatureFragment documentsSignSignatureFragment, StateHolder signedState, int i) {
        this.index = i;
        this.fragment = documentsSignSignatureFragment;
        this.signedState = signedState;
    }

    @Override
    public Object invoke() {
        // Index 0 clears the signed flag and pops the fragment's back stack; any other index first
        // reports the "viewAndSign_done_tap" event through the listener held in syncLazy, then
        // sets the signed flag to true.
        switch (this.index) {
            case 0:
                this.signedState.setValue(Boolean.FALSE);
                ComposeUtils.popBackStack(this.fragment);
                return UnitValue.instance;
            default:
                ((EventListener2) ((ValueHolder) this.fragment.syncLazy).getValue()).onBundleEnd(null, "viewAndSign_done_tap");
                this.signedState.setValue(Boolean.TRUE);
                return UnitValue.instance;
        }
    }
}
