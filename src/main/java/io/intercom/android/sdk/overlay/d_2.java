/*
 * A Function1 bound to an OverlayPresenter that routes its single argument to a presenter helper
 * by tag. Tag 0 sends a Set to b, 1 sends an AppConfig to h, 2 sends an OverlayState to f, and any
 * other tag sends an IntercomEvent to g. It returns the helper's result.
 */
package io.intercom.android.sdk.overlay;

import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.data.IntercomEvent;
import io.intercom.android.sdk.models.OverlayState;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
    // Which presenter call this instance forwards to
    public final int a;
    public final OverlayPresenter b;

    public d_2(OverlayPresenter overlayPresenter, int i) {
        this.a = i;
        this.b = overlayPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast before each call, so a value of the wrong type for the tag throws
        // ClassCastException.
        switch (this.a) {
            case 0:
                return OverlayPresenter.b(this.b, (Set) obj);
            case 1:
                return OverlayPresenter.h(this.b, (AppConfig) obj);
            case 2:
                return OverlayPresenter.f(this.b, (OverlayState) obj);
            default:
                return OverlayPresenter.g(this.b, (IntercomEvent) obj);
        }
    }
}
