/*
 * Holds every argument of FormComponents.IconWithLabel so the call can be replayed as a function
 * of a Composer. On invoke, the incoming Integer is ignored apart from the cast. The stored
 * $$changed gets bit 0 set before it is normalised (for example 8 becomes 9), and
 * $$changed4Default is passed through unchanged as the last argument.
 */
package app.compose;

import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ParamForwardLambda implements Function2 {
    public final int $iconId$inlined;
    public final long $color$inlined;
    public final float $size$inlined;
    public final float $spacing$inlined;
    public final float $labelStyle$inlined;
    public final androidx.compose.runtime.internal.a_2 $label$inlined;
    public final int $$changed;
    /**
     * Forwarded as is on every replay, unlike $$changed, which is altered before use.
     */
    public final int $$changed4Default;

    public ParamForwardLambda(int iconId, long color, float size, float spacing, float labelStyle,
            androidx.compose.runtime.internal.a_2 label, int changed, int changed4Default) {
        $iconId$inlined = iconId;
        this.$color$inlined = color;
        this.$size$inlined = size;
        this.$spacing$inlined = spacing;
        this.$labelStyle$inlined = labelStyle;
        this.$label$inlined = label;
        this.$$changed = changed;
        this.$$changed4Default = changed4Default;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        FormComponents.IconWithLabel($iconId$inlined, $color$inlined, this.$size$inlined, $spacing$inlined,
                $labelStyle$inlined, $label$inlined, composer, changed, $$changed4Default);
        return UnitValue.instance;
    }
}
