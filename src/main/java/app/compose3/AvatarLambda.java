/*
 * Adapts a stored set of avatar arguments into a two-argument composable call, with the branch
 * chosen by mode. Modes 0 and 1 treat target as an AvatarRenderer and call renderSmall or
 * renderLarge. Any other mode treats target as a List and forwards everything, including the
 * incoming int, to AvatarGroupKt.a.
 */
package app.compose3;

import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.modifier.Modifier2;

import io.intercom.android.sdk.m5.components.AvatarGroupKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class AvatarLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0, 1, or anything else. It also fixes the runtime type target
     * must have, because a mismatch fails with ClassCastException.
     */
    public final int mode;
    public final Object target;
    public final Modifier2 modifier;
    public final float size;
    public final long colorValue;
    public final int changed;
    public final int changedOther;

    public AvatarLambda(Object target, Modifier2 modifier2, float size, long colorValue, int changed, int changedOther, final int mode) {
        this.mode = mode;
        this.target = target;
        this.modifier = modifier2;
        this.size = size;
        this.colorValue = colorValue;
        this.changed = changed;
        this.changedOther = changedOther;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Object target = this.target;
        int changed = this.changed;
        int changedOther = this.changedOther;
        float size = this.size;
        Modifier2 modifier2 = this.modifier;
        long colorValue = this.colorValue;
        switch (mode) {
            case 0:
                // The second argument is only cast to Integer and then dropped, which fails fast
                // on null or a wrong type. The stored changed value, with bit 0 set, goes to
                // keyFor instead, so a changed value of 6 becomes 7.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ((AvatarRenderer) target).renderSmall(modifier2, size, colorValue, composer, ComposerHelpers.keyFor(changed | 1), changedOther);
                return UnitValue.instance;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ((AvatarRenderer) target).renderLarge(modifier2, size, colorValue, composer2, ComposerHelpers.keyFor(changed | 1), changedOther);
                return UnitValue.instance;
            default:
                // Unlike the first two branches, this one passes changed unaltered and hands on
                // the caller's int as the last argument.
                return AvatarGroupKt.a((List) target, modifier2, size, colorValue, changed, changedOther, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
