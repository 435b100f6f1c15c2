/*
 * Calls PayslipsComposables.showLabelValue again with the two long values, title, description and
 * boolean captured at construction.
 */
package app.map;

import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ToggleRowComposable implements Function2 {
    public final long startValue;
    public final long endValue;
    public final String title;
    public final String description;
    public final boolean checked;

    /**
     * The final int is not stored, so the flags passed on at invoke come only from
     * updateChangedFlags(1).
     */
    public ToggleRowComposable(long startValue, long endValue, String title, String description, boolean z, int i) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.title = title;
        this.description = description;
        this.checked = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int iD = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PayslipsComposables.showLabelValue(this.startValue, this.endValue, this.title, this.description, this.checked, composer, iD);
        return UnitValue.instance;
    }
}
