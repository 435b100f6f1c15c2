/*
 * Supplies, through a no-argument function, either the sign-off fragment's argument Bundle
 * (classId 0) or the fragment itself (any other value).
 */
package app.meetings.signoff;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenvonor.hr.meetings.feature.signoff.SignOffFragment;

public final class SignOffFragmentProvider implements kotlin.jvm.functions.Function0 {
    // 0 returns the fragment's arguments, anything else the fragment itself.
    public final int classId;
    public final SignOffFragment fragment;

    public SignOffFragmentProvider(SignOffFragment signOffFragment, int classId) {
        this.classId = classId;
        this.fragment = signOffFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                Fragment host = this.fragment;
                Bundle arguments = host.getArguments();
                // A fragment created without arguments fails here with an IllegalStateException
                // naming the fragment, so callers never receive a null Bundle.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                }
                return arguments;
            }
            default:
                return this.fragment;
        }
    }
}
