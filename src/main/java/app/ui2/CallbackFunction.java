/*
 * Adapts a Compose content call to a two-argument Kotlin function that takes a Composer and a
 * changed-flags value. Mode 0 renders ComposeUtils.MenuSheet and every other mode renders
 * DismissibleBanner, each with the stored handler, spec and events holder. Both then return
 * UnitValue.instance.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.coroutine.UnitValue;

import app.support.BottomSheetSpec;

import app.utils.ComposeUtils;

public final class CallbackFunction implements Function2 {

    /**
     * 0 selects MenuSheet, and any other value selects DismissibleBanner.
     */
    public final int mode;
    public final SHRModalBottomSheetContent handler;
    public final BottomSheetSpec context;
    public final SHRModalBottomSheetEvents holder;

    // The key argument is accepted but not stored.
    public CallbackFunction(final SHRModalBottomSheetContent handler, final BottomSheetSpec context, final SHRModalBottomSheetEvents holder, final int key, final int mode) {
        this.mode = mode;
        this.handler = handler;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        switch (mode) {
            default: {
                // changedArg is ignored here, and the flags come from updateChangedFlags called
                // with the constant 1.
                final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtils.DismissibleBanner(handler, context, holder, composer, changed);
                break;
            }
            case 0: {
                final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtils.MenuSheet(handler, context, holder, composer, changed);
                break;
            }
        }
        return UnitValue.instance;
    }
}
