/*
 * Holds every argument of one androidx.compose.material3.n_2.b call and replays it when invoked as
 * a two-argument composable lambda, passing on the composer it receives. The two stored flag words
 * travel with it: flags gets its lowest bit set before conversion, while flagsExtra is converted
 * as stored.
 */
package app.compose3;

import kotlin.jvm.functions.Function2;

public final class StyledBlockLambda implements Function2 {
    public final kotlin.jvm.functions.Function0 action;
    public final j3.p0_2 textStyle;
    public final float size;
    public final androidx.compose.ui.Modifier modifier;
    public final h2.t0_2 contentColor;
    public final long containerColor;
    public final long borderColor;
    public final ContainerStyle shape;
    public final Function2 content;
    public final int flags;
    public final int flagsExtra;

    /**
     * Stores the arguments unchanged; the keyboardOptions parameter ends up in contentColor and
     * containerStyle in shape.
     */
    public StyledBlockLambda(kotlin.jvm.functions.Function0 action1, j3.p0_2 textStyle, float f, androidx.compose.ui.Modifier modifier, h2.t0_2 keyboardOptions, long j, long j2, ContainerStyle containerStyle, Function2 function2, int i, int i2) {
        float tokenSize = k1.t_2.a;
        this.action = action1;
        this.textStyle = textStyle;
        this.size = f;
        this.modifier = modifier;
        this.contentColor = keyboardOptions;
        this.containerColor = j;
        this.borderColor = j2;
        this.shape = containerStyle;
        this.content = function2;
        this.flags = i;
        this.flagsExtra = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float tokenSize = k1.t_2.a;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // With flags 6, the first mask is built from 6 | 1 = 7; flagsExtra is not altered.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        androidx.compose.material3.n_2.b(this.action, this.textStyle, this.size, this.modifier, this.contentColor, this.containerColor, this.borderColor, this.shape, this.content, composer, updateChangedFlags, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flagsExtra));
        return kotlin.Unit.INSTANCE;
    }
}
