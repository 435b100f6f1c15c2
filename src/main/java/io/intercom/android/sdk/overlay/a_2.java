/*
 * A ValueAnimator update listener holding a ViewGroup and a tag. On each animation frame it passes
 * the group and animator to ChatNotification.c when the tag is 0, and to ChatNotification.d for
 * any other tag.
 */
package io.intercom.android.sdk.overlay;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class a_2 implements ValueAnimator.AnimatorUpdateListener {
    // Which animation step this instance forwards to
    public final int a;
    public final ViewGroup b;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.a;
        if (i == 0) {
            ChatNotification.c(this.b, valueAnimator);
        } else {
            ChatNotification.d(this.b, valueAnimator);
        }
    }

    public a_2(ViewGroup viewGroup, int i) {
        this.a = i;
        this.b = viewGroup;
    }
}
