package app.privacy;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenvonor.hr.privacy.PrivacyFragment;

import kotlin.jvm.functions.Function0;

/**
 * One Function0 type with two suppliers chosen by kind, both bound to the same fragment.
 */
public final class PrivacyFragmentProvider implements Function0 {
    public final int kind;
    public final PrivacyFragment fragment;

    public PrivacyFragmentProvider(PrivacyFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind 0 supplies the fragment's arguments, any other kind the fragment itself
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // A fragment created without arguments fails here rather than handing on a null
                // Bundle.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
