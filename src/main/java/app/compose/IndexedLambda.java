/*
 * Replays FormComponents.IconRow with a stored int and stored change flags. On every call, bit 0
 * of those flags is set and the result normalised through updateChangedFlags; the Integer passed
 * to invoke is read but not used.
 */
package app.compose;

import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class IndexedLambda implements Function2 {
    public final int $content$inlined;
    public final int $$changed;

    public IndexedLambda(int content, int changed) {
        this.$content$inlined = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        FormComponents.IconRow($content$inlined, composer, changed);
        return UnitValue.instance;
    }
}
