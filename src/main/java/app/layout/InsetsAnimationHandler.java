/*
 * Feeds window insets of type 8 into a MapSnapshot while coordinating with an insets animation.
 * onApplyWindowInsets always records the latest insets and updates primaryInsets. It publishes
 * secondaryInsets and calls applyInsets only when no animation is running or deferred. f marks an
 * animation as pending, g applies each intermediate state, and h clears animating. d ends the
 * deferral and publishes the stored insets if the animation had a positive duration. On API 30, a
 * posted run publishes them if the animation flag is still set.
 */
package app.layout;

import android.os.Build;
import android.view.View;

import app.insets.InsetsAnimation;
import app.insets.InsetsData;
import app.insets.InsetsListener;
import app.insets.WindowInsetsState;
import app.support.BottomSheetSpec;

import java.util.List;

public final class InsetsAnimationHandler extends androidx.datastore.preferences.protobuf.h_2 implements Runnable, InsetsListener, View.OnAttachStateChangeListener {
    /**
     * Set by f and cleared by h, d and run. While it is true, onApplyWindowInsets publishes
     * nothing to secondaryInsets.
     */
    public boolean animating;
    /**
     * Stays true from f until d or run, which covers the gap after h clears animating. Insets that
     * arrive in that gap only update primaryInsets.
     */
    public boolean insetsDeferred;
    public WindowInsetsState lastInsets;
    public final MapSnapshot owner;

    public InsetsAnimationHandler(MapSnapshot mapSnapshot) {
        // Passes 1 to the base constructor when the owner does not consume insets, and 0 when it
        // does.
        super(!mapSnapshot.consumesInsets ? 1 : 0);
        this.owner = mapSnapshot;
    }

    // Animation finished: publish the last insets if the animation actually ran.
    @Override
    public final void d(InsetsAnimation insetsAnimation) {
        this.animating = false;
        this.insetsDeferred = false;
        WindowInsetsState windowInsetsCompat = this.lastInsets;
        // A zero duration skips publishing but still clears lastInsets below, so the next
        // onApplyWindowInsets call publishes normally.
        if (insetsAnimation.info.getDuration() > 0L && windowInsetsCompat != null) {
            InsetsData insetsData = windowInsetsCompat.impl;
            MapSnapshot mapSnapshot = this.owner;
            mapSnapshot.secondaryInsets.set(PrivacyArgs.toInsets(insetsData.getInsets(8)));
            mapSnapshot.primaryInsets.set(PrivacyArgs.toInsets(insetsData.getInsets(8)));
            MapSnapshot.applyInsets(mapSnapshot, windowInsetsCompat);
        }
        this.lastInsets = null;
    }

    @Override
    public final WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState windowInsetsCompat) {
        // Kept even when not published, so that d or run can apply it later.
        this.lastInsets = windowInsetsCompat;
        MapSnapshot mapSnapshot = this.owner;
        mapSnapshot.primaryInsets.set(PrivacyArgs.toInsets(windowInsetsCompat.impl.getInsets(8)));
        if (this.animating) {
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.insetsDeferred) {
            mapSnapshot.secondaryInsets.set(PrivacyArgs.toInsets(windowInsetsCompat.impl.getInsets(8)));
            MapSnapshot.applyInsets(mapSnapshot, windowInsetsCompat);
        }
        // Owners that consume insets get CONSUMED back. Otherwise the received insets are returned
        // unchanged.
        return mapSnapshot.consumesInsets ? WindowInsetsState.CONSUMED : windowInsetsCompat;
    }

    // Animation is being prepared: defer insets updates until it ends.
    @Override
    public final void f(InsetsAnimation insetsAnimation) {
        this.animating = true;
        this.insetsDeferred = true;
    }

    // Animation progress: apply the intermediate insets.
    @Override
    public final WindowInsetsState g(WindowInsetsState windowInsetsCompat, List list) {
        MapSnapshot mapSnapshot = this.owner;
        MapSnapshot.applyInsets(mapSnapshot, windowInsetsCompat);
        return mapSnapshot.consumesInsets ? WindowInsetsState.CONSUMED : windowInsetsCompat;
    }

    // Animation started.
    @Override
    public final BottomSheetSpec h(InsetsAnimation insetsAnimation, BottomSheetSpec bottomSheetSpec) {
        this.animating = false;
        return bottomSheetSpec;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Requesting insets on attach makes onApplyWindowInsets run for the newly attached view.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void run() {
        // Does nothing if h or d has already cleared animating before the posted task runs.
        if (this.animating) {
            this.animating = false;
            this.insetsDeferred = false;
            WindowInsetsState windowInsetsCompat = this.lastInsets;
            if (windowInsetsCompat != null) {
                MapSnapshot mapSnapshot = this.owner;
                mapSnapshot.secondaryInsets.set(PrivacyArgs.toInsets(windowInsetsCompat.impl.getInsets(8)));
                MapSnapshot.applyInsets(mapSnapshot, windowInsetsCompat);
                this.lastInsets = null;
            }
        }
    }
}
