/*
 * A Runnable with two jobs picked by tag. Tag 0 passes a presenter, a string, a list, a visibility
 * value and an activity to OverlayPresenter.c. Any other tag does text work inside a trace
 * section: it opens a mutable child of the current snapshot and resolves the style for the layout
 * direction. It then builds an r3.c_2 from the string, that style, two empty lists, the resolver
 * and the density, and calls its l(). The snapshot is applied and disposed afterwards.
 */
package io.intercom.android.sdk.overlay;

import android.app.Activity;
import android.os.Trace;

import androidx.compose.ui.unit.LayoutDirection;

import io.intercom.android.sdk.Intercom;

import ui.text2.f0_2;
import ui.text2.p0_2;

import java.util.List;

import kotlin.collections.EmptyList;

import n3.g_2;

import y1.f_2;
import y1.j_2;

public final class e_2 implements Runnable {
    // Which task this instance runs
    public final int a;
    public final Object c;
    public final String b;
    public final Object d;
    public final Object e;
    public final Object f;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                OverlayPresenter.c((OverlayPresenter) this.c, this.b, (List) this.d, (Intercom.Visibility) this.e, (Activity) this.f);
                return;
            default:
                p0_2 style = (p0_2) this.c;
                LayoutDirection layoutDirection = (LayoutDirection) this.d;
                String str = this.b;
                w3.c_2 density = (w3.c_2) this.e;
                g_2 resolver = (g_2) this.f;
                // The outer finally ends this trace section whether snapshot creation, the text
                // work or the apply step throws.
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    f_2 current = j_2.j();
                    y1.b_2 mutableCurrent = current instanceof y1.b_2 ? (y1.b_2) current : null;
                    y1.b_2 snapshot;
                    // Only a current snapshot of type y1.b_2 can yield a child through C(null,
                    // null). Any other current type, or a null child, throws IllegalStateException
                    // before any text work.
                    if (mutableCurrent == null || (snapshot = mutableCurrent.C(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    // Measure inside the mutable snapshot; it is disposed on failure, applied and disposed on success
                    try {
                        // The value j() returns is handed to f_2.q in the finally, so it is
                        // restored even when building the r3.c_2 or calling l() throws.
                        f_2 previous = snapshot.j();
                        try {
                            p0_2 resolvedStyle = f0_2.h(style, layoutDirection);
                            EmptyList empty = EmptyList.a;
                            // The r3.c_2 instance is built and l() called only for their effects;
                            // nothing is kept from either.
                            new r3.c_2(str, resolvedStyle, empty, empty, resolver, density).l();
                        } finally {
                            f_2.q(previous);
                        }
                    } catch (Throwable error) {
                        snapshot.c();
                        throw error;
                    }
                    snapshot.w().d();
                    snapshot.c();
                } finally {
                    Trace.endSection();
                }
                return;
        }
    }

    /**
     * Tag 0 constructor. Both constructors store the string in b, and the other four values in c,
     * d, e and f.
     */
    public e_2(OverlayPresenter overlayPresenter, String str, List list, Intercom.Visibility visibility, Activity activity) {
        this.a = 0;
        this.c = overlayPresenter;
        this.b = str;
        this.d = list;
        this.e = visibility;
        this.f = activity;
    }

    /**
     * Tag 1 constructor. c holds the style, d the layout direction, e the density and f the
     * resolver, matching the casts in the default case.
     */
    public e_2(p0_2 style, LayoutDirection layoutDirection, String str, w3.c_2 density, g_2 resolver) {
        this.a = 1;
        this.c = style;
        this.d = layoutDirection;
        this.b = str;
        this.e = density;
        this.f = resolver;
    }
}
