/*
 * Replays a FormComponents.DescriptionWithResource call with its stored modifier, text, resource
 * id, color, size, changed mask and defaults. When the runtime invokes it, the runtime's flags are
 * dropped and the call is forced by setting the low bit of the stored mask.
 */
package app.compose;

import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final int resourceId;
    public final long color;
    public final float size;
    public final int changed;
    public final int defaults;

    public LabelLambda(androidx.compose.ui.Modifier modifier, String text, int resourceId, long color, float size, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.resourceId = resourceId;
        this.color = color;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).intValue();
        // For a stored changed of 0x10 the call receives updateChangedFlags(0x11). The defaults
        // are passed through untouched.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        FormComponents.DescriptionWithResource(modifier, text, this.resourceId, color, size, composer, changedFlags, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
