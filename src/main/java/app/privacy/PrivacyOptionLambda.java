/*
 * Adapts one privacy option cell to a two-argument composable lambda. It captures every display
 * value and callback at construction and, when invoked with a Composer, passes them unchanged to
 * PrivacyOptionItem.
 */
package app.privacy;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrivacyOptionLambda implements Function2 {
    public final String accessibilityId;
    public final int bottomRes;
    public final boolean check;
    public final int infoRes;
    public final int iconRes;
    /**
     * Callbacks are held, not called; PrivacyOptionItem receives them exactly as given.
     */
    public final Function0 onClick;
    public final boolean pending;
    public final int subtitleRes;
    public final boolean showInfo;
    public final boolean switchOptionChecked;
    public final boolean showSwitch;
    public final int titleRes;
    public final Function1 onChecked;

    public PrivacyOptionLambda(int titleRes, int bottomRes, int subtitleRes, int infoRes, int iconRes, boolean showInfo, boolean pending, boolean check, boolean showSwitch, boolean switchOptionChecked, String accessibilityId, Function0 onClick, Function1 onChecked, int defaultMask) {
        this.titleRes = titleRes;
        this.bottomRes = bottomRes;
        this.subtitleRes = subtitleRes;
        this.infoRes = infoRes;
        this.iconRes = iconRes;
        this.showInfo = showInfo;
        this.pending = pending;
        this.check = check;
        this.showSwitch = showSwitch;
        this.switchOptionChecked = switchOptionChecked;
        this.accessibilityId = accessibilityId;
        this.onClick = onClick;
        this.onChecked = onChecked;
    }

    /**
     * obj must be a Composer and obj2 an Integer; any other types fail the casts with
     * ClassCastException.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags come from the constant 1 via updateChangedFlags, not from the integer
        // argument of invoke, so the value passed in has no effect on the call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The cell is PrivacyOptionItem; its last three parameters take a second flags word, left
        // unknown (0).
        PrivacyOptionItemKt.PrivacyOptionItem(this.titleRes, this.bottomRes, this.subtitleRes, this.infoRes, this.iconRes, this.showInfo, this.pending, this.check, this.showSwitch, this.switchOptionChecked, this.accessibilityId, this.onClick, this.onChecked, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
