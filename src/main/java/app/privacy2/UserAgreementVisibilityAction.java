/*
 * A no-argument callback that shows or hides the progress bar of one UserAgreementFragment; the
 * kind fixed at construction decides which, so an instance does the same thing each time it is
 * invoked.
 */
package app.privacy2;

import android.view.View;
import com.zenvonor.hr.privacy.useragreement.UserAgreementFragment;

public final class UserAgreementVisibilityAction implements kotlin.jvm.functions.Function0 {
    /**
     * Read on every invoke but never changed, so switching the bar the other way needs a second
     * instance built with the other kind.
     */
    public final int kind;
    public final UserAgreementFragment fragment;

    public UserAgreementVisibilityAction(UserAgreementFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 writes 0 (View.VISIBLE) to the progress bar's visibility, and any other kind
        // writes 8 (View.GONE). Both return Unit.
        switch (this.kind) {
            case 0:
                UserAgreementFragment fragment = this.fragment;
                fragment.setProgressBarVisibility(View.VISIBLE);
                break;
            default:
                fragment = this.fragment;
                fragment.setProgressBarVisibility(View.GONE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
