package app.compose;

import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for ResourceIcon; contentDescription is an int passed through as given.
 * There is no defaults value here, only changed, which invoke forwards with bit 0 set.
 */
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
        l1.m_2 composer = (l1.m_2) composerValue;
        ((Integer) changedValue).intValue();
        int changedFlags = l1.j_2.D(changed | 1);
        FormComponents.ResourceIcon(modifier, vectorResource, this.contentDescription, tint, composer, changedFlags);
        return qs.q_2.a;
    }
}
