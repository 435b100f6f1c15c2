/*
 * Supplies a value from a SellaDorPreviewFragment on demand. Kind 0 returns the fragment's
 * arguments Bundle and throws IllegalStateException naming the fragment when there is none. Any
 * other kind returns the fragment itself.
 */
package app.obvavel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenvonor.hr.documents.sign.details.preview.SellaDorPreviewFragment;

import kotlin.jvm.functions.Function0;

public final class ObvaVelArgumentsProvider implements Function0 {
    public final int kind;
    public final SellaDorPreviewFragment fragment;

    public ObvaVelArgumentsProvider(SellaDorPreviewFragment sellaDorPreviewFragment, int kind) {
        this.kind = kind;
        this.fragment = sellaDorPreviewFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Fragment fragment = this.fragment;
                // The arguments are read at each invoke, so a call made before they are set throws
                // rather than returning null.
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
