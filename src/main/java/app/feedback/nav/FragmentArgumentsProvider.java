package app.feedback.nav;

import android.os.Bundle;

import app.lambda.Action;

import com.zenvonor.hr.mivitor.sendfeedback.SendMiviTorFragment;

/**
 * Kind 0 yields the fragment's arguments. Any other kind yields the fragment itself.
 */
public final class FragmentArgumentsProvider implements Action {
    public final int kind;
    public final SendMiviTorFragment fragment;

    public FragmentArgumentsProvider(SendMiviTorFragment sendMiviTorFragment, int kind) {
        this.kind = kind;
        this.fragment = sendMiviTorFragment;
    }

    @Override // app.lambda.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SendMiviTorFragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // Null arguments fail here instead of reaching the caller as null.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
