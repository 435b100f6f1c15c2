/*
 * Runs as a no-argument callback: when the h2.j_2 held in state has an empty field a, it calls
 * su.c_2.K on fragment and then g on the result; otherwise it sets signatureDrawn to true.
 */
package app.signature;

import com.zenvonor.hr.documents.sign.signature.DrawSignatureFragment;

public final class EmptySignatureBackAction implements kotlin.jvm.functions.Function0 {
    public final l1.u0_2 state;
    public final DrawSignatureFragment fragment;
    public final int caseId;
    public final l1.u0_2 signatureDrawn;

    public EmptySignatureBackAction(l1.u0_2 state, DrawSignatureFragment fragment, l1.u0_2 signatureDrawn, int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.fragment = fragment;
        this.signatureDrawn = signatureDrawn;
    }

    @Override
    public final Object invoke() {
        // Case 0 and every other caseId run identical steps, so caseId never changes the outcome.
        switch (this.caseId) {
            case 0:
                // state must hold an h2.j_2, or this cast throws.
                if (((h2.j_2) ((h2.m0_2) this.state.getValue())).a.isEmpty()) {
                    su.c_2.K(this.fragment).g();
                } else {
                    this.signatureDrawn.setValue(true);
                }

                return qs.q_2.a;
            default:
                if (((h2.j_2) ((h2.m0_2) this.state.getValue())).a.isEmpty()) {
                    su.c_2.K(this.fragment).g();
                } else {
                    this.signatureDrawn.setValue(true);
                }

                return qs.q_2.a;
        }
    }
}
