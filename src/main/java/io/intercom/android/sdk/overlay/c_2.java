/*
 * A Runnable that calls one of three OverlayPresenter helpers with the captured presenter and
 * view, chosen by tag. Tags 0 and 1 cast the view to ViewGroup for d and a, and any other tag
 * passes it uncast to i.
 */
package io.intercom.android.sdk.overlay;

import android.view.View;
import android.view.ViewGroup;

public final class c_2 implements Runnable {
    // Which presenter call this instance forwards to
    public final int a;
    public final OverlayPresenter b;
    public final View c;

    public c_2(OverlayPresenter overlayPresenter, View view, int i) {
        this.a = i;
        this.b = overlayPresenter;
        this.c = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                // A view that is not a ViewGroup makes tags 0 and 1 throw ClassCastException when
                // run, not when constructed.
                OverlayPresenter.d(this.b, (ViewGroup) this.c);
                break;
            case 1:
                OverlayPresenter.a(this.b, (ViewGroup) this.c);
                break;
            default:
                OverlayPresenter.i(this.b, this.c);
                break;
        }
    }
}
