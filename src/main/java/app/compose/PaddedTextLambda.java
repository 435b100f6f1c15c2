/*
 * Stores a modifier, a size and a color so that one of two composables can be re-invoked later
 * through invoke. The constructor chosen decides $variant. The (modifier, size, color) order gives
 * Dividers.horizontalDivider, and the (modifier, color, size) order gives
 * FormComponents.BackgroundBox. Both branches pass the same three stored values.
 */
package app.compose;

import app.compose3.Dividers;
import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.modifier.Modifier2;

import kotlin.jvm.functions.Function2;

public final class PaddedTextLambda implements Function2 {
    // 0: FormComponents.BackgroundBox, otherwise Dividers.horizontalDivider
    public final int $variant;
    public final Modifier2 $modifier$inlined;
    public final float $size$inlined;
    public final long $color$inlined;

    public PaddedTextLambda(Modifier2 modifier, float size, long color, int unused) {
        $variant = 1;
        this.$modifier$inlined = modifier;
        this.$size$inlined = size;
        this.$color$inlined = color;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch ($variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The fixed value 385 is normalised here instead of anything stored, so every
                    // call of this variant passes the same change state; the caller's Integer is
                    // ignored apart from the cast.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                    FormComponents.BackgroundBox(this.$size$inlined, changed, $color$inlined, $modifier$inlined, composer);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The divider branch uses its own fixed value, 55, normalised the same way and
                    // likewise independent of the caller's Integer.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
                    Dividers.horizontalDivider(this.$size$inlined, changed, $color$inlined, $modifier$inlined, composer);
                    break;
                }
        }
        return UnitValue.instance;
    }

    public PaddedTextLambda(Modifier2 modifier, long color, float size, int unused) {
        $variant = 0;
        this.$modifier$inlined = modifier;
        this.$color$inlined = color;
        this.$size$inlined = size;
    }
}
