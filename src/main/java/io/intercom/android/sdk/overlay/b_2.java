/*
 * A ValueAnimator update listener. On each frame it passes its InAppNotification, the captured
 * FrameLayout.LayoutParams and the animator to InAppNotification.b when the tag is 0, and to
 * InAppNotification.a otherwise. The same LayoutParams reference is passed on every frame of the
 * animation.
 */
package io.intercom.android.sdk.overlay;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

public final class b_2 implements ValueAnimator.AnimatorUpdateListener {
    // Which animation step this instance forwards to
    public final int a;
    public final InAppNotification b;
    public final FrameLayout.LayoutParams c;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.a;
        if (i == 0) {
            InAppNotification.b(this.b, this.c, valueAnimator);
        } else {
            InAppNotification.a(this.b, this.c, valueAnimator);
        }
    }

    public b_2(InAppNotification inAppNotification, FrameLayout.LayoutParams layoutParams, int i) {
        this.a = i;
        this.b = inAppNotification;
        this.c = layoutParams;
    }
}
