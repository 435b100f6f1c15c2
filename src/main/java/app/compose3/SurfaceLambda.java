/*
 * Replays one androidx.compose.material3.k.n call with the modifier, colour, change callback,
 * colours, shape, border state and content stored at construction, using the composer passed to
 * invoke.
 */
package app.compose3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurfaceLambda implements Function2 {
    public final j1.j_2 shape;
    public final lt.g_2 borderState;
    public final ErrorHandler content;
    public final long color;
    public final Function1 onChange;
    public final androidx.compose.ui.Modifier modifier;
    public final CalendarBaseBinding colors;

    /**
     * invoke forwards the fields in the same order the constructor received them; sectionList
     * lands in shape and intRange in borderState.
     */
    public SurfaceLambda(androidx.compose.ui.Modifier modifier, long j, Function1 function1, CalendarBaseBinding calendarBaseBinding, j1.j_2 sectionList, lt.g_2 intRange, ErrorHandler errorHandler, int i) {
        this.modifier = modifier;
        this.color = j;
        this.onChange = function1;
        this.colors = calendarBaseBinding;
        this.shape = sectionList;
        this.borderState = intRange;
        this.content = errorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj5) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj5).getClass();
        // The incoming Integer is only cast; the mask passed on is always updateChangedFlags(7).
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        androidx.compose.material3.k.n(this.modifier, this.color, this.onChange, this.colors, this.shape, this.borderState, this.content, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
