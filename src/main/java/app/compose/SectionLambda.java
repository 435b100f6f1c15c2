/*
 * Replays one of three composables with a stored Modifier2 and an int, chosen by the constructor
 * that built the object. The (int, Modifier2, int) constructor selects FormComponents.IconImage,
 * (Modifier2, int) selects BoxLayout.box, and (Modifier2, int, int) selects
 * IconComposables.iconSlot. The stored int plays a different role in each branch, and the caller's
 * Integer is never used beyond the cast.
 */
package app.compose;

import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.icons.IconComposables;
import app.layout.BoxLayout;
import app.modifier.Modifier2;

import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    // 0: FormComponents.IconImage, 1: BoxLayout.box, otherwise IconComposables.iconSlot
    public final int $variant;
    public final int $flags;
    public final Modifier2 $content$inlined;

    public SectionLambda(int flags, Modifier2 content, int unused) {
        $variant = 0;
        this.$flags = flags;
        this.$content$inlined = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.$variant;
        Composer composer = (Composer) o;
        Integer changed = (Integer) o1;
        switch (variant) {
            case 0:
                {
                    changed.getClass();
                    // IconImage gets a fixed, normalised 49 as change flags, plus $flags as a
                    // separate argument.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                    FormComponents.IconImage($content$inlined, composer, this.$flags, flags);
                    break;
                }
            case 1:
                {
                    changed.intValue();
                    // Only the box branch folds $flags into the change flags, setting bit 0 first;
                    // for example, 6 becomes 7.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                    BoxLayout.box($content$inlined, composer, flags);
                    break;
                }
            default:
                {
                    changed.getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // iconSlot gets a normalised 1 as change flags and $flags as its trailing
                    // argument.
                    IconComposables.iconSlot($content$inlined, composer, flags, this.$flags);
                    break;
                }
        }
        return UnitValue.instance;
    }

    public SectionLambda(Modifier2 content, int flags) {
        $variant = 1;
        this.$content$inlined = content;
        this.$flags = flags;
    }

    public SectionLambda(Modifier2 content, int unused, int flags) {
        $variant = 2;
        this.$content$inlined = content;
        this.$flags = flags;
    }
}
