package app.privacy2;

import com.zenvonor.hr.privacy.useragreement.UserAgreementFragment;

public final class UserAgreementVisibilityAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final UserAgreementFragment fragment;

    public UserAgreementVisibilityAction(UserAgreementFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 writes 0 (View.VISIBLE) to loadingVisibility, and any other kind writes 8
        // (View.GONE). Both return the same qs.q_2.a value.
        switch (this.kind) {
            case 0:
                UserAgreementFragment fragment = this.fragment;
                fragment.getViewModel().loadingVisibility.k(0);
                break;
            default:
                fragment = this.fragment;
                fragment.getViewModel().loadingVisibility.k(8);
                break;
        }
        return qs.q_2.a;
    }
}
