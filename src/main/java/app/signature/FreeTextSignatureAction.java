/*
 * For caseId 0, passes the view model's text to androidx.compose.runtime.f_2.j and returns the
 * result; for any other caseId, calls su.c_2.K on fragment, then g, and returns qs.q_2.a.
 */
package app.signature;

import com.zenvonor.hr.documents.sign.signature.FreeTextSignatureFragment;

public final class FreeTextSignatureAction implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final FreeTextSignatureFragment fragment;

    public FreeTextSignatureAction(FreeTextSignatureFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.caseId) {
            case 0: {
                String text = this.fragment.getViewModel().text;
                // A null text becomes the empty string, so f_2.j never receives null.
                if(text == null) {
                    text = "";
                }

                return androidx.compose.runtime.f_2.j(text);
            }
            default: {
                su.c_2.K(this.fragment).g();
                return qs.q_2.a;
            }
        }
    }
}
