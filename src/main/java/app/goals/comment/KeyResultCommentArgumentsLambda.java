/*
 * Returns, as a no-argument function, either a key-result comment fragment's argument Bundle or
 * the fragment itself, chosen by the variant given at construction.
 */
package app.goals.comment;

import android.os.Bundle;

import com.zenvonor.hr.goals.details.keyresults.comment.KeyResultCommentFragment;

import kotlin.jvm.functions.Function0;

public final class KeyResultCommentArgumentsLambda implements Function0 {
    public final int variant;
    public final KeyResultCommentFragment fragment;

    public KeyResultCommentArgumentsLambda(KeyResultCommentFragment keyResultCommentFragment, int n) {
        this.variant = n;
        this.fragment = keyResultCommentFragment;
    }

    // Variant 0 yields the fragment's arguments, any other variant the fragment itself.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                return this.fragment;
            }
            // Case 0 has no body of its own, so it leaves the switch and runs the argument lookup
            // below.
            case 0:
        }
        KeyResultCommentFragment keyResultCommentFragment = this.fragment;
        Bundle bundle = keyResultCommentFragment.getArguments();
        // A fragment with no arguments throws IllegalStateException naming the fragment, so a null
        // Bundle is never returned.
        if (bundle == null) throw new IllegalStateException("Fragment " + keyResultCommentFragment + " has null arguments");
        return bundle;
    }
}
