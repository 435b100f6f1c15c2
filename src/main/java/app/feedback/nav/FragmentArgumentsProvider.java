/*
 * Supplies either a fragment's argument bundle or the fragment itself, chosen by a kind fixed at
 * construction.
 */
package app.feedback.nav;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.mivitor.sendfeedback.SendMiviTorFragment;

public final class FragmentArgumentsProvider implements Function0 {
    public final int kind;
    public final SendMiviTorFragment fragment;

    public FragmentArgumentsProvider(SendMiviTorFragment sendMiviTorFragment, int kind) {
        this.kind = kind;
        this.fragment = sendMiviTorFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SendMiviTorFragment fragment = this.fragment;
                // Kind 0 needs arguments to be set; a fragment without them makes this throw an
                // IllegalStateException that names the fragment.
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                // Any kind other than 0 returns the fragment itself.
                return this.fragment;
        }
    }
}
