/*
 * Replays a FormComponents.ResourceIcon call from its stored modifier, vector resource,
 * content-description id and tint. The runtime's flags are ignored and the low bit of the stored
 * mask is forced. Unlike the other lambdas, it has no defaults mask to forward.
 */
package app.compose;

import kotlin.jvm.functions.Function2;

public final class SizedLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int vectorResource;
    public final int contentDescription;
    public final long tint;
    public final int changed;

    public SizedLambda(androidx.compose.ui.Modifier modifier, int vectorResource, int contentDescription, long tint, int changed) {
        this.modifier = modifier;
        this.vectorResource = vectorResource;
        this.contentDescription = contentDescription;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Setting bit 1 means a stored changed of 0 still reaches ResourceIcon as
        // updateChangedFlags(1).
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        FormComponents.ResourceIcon(modifier, vectorResource, this.contentDescription, tint, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
