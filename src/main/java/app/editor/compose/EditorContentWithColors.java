/*
 * Composable lambda that draws a ClickableSurface from two colors, a content callback and two icon
 * slots captured at construction. The change mask it sends is a constant run through
 * updateChangedFlags.
 */
package app.editor.compose;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function2;

public final class EditorContentWithColors implements Function2 {
    public final long startColor;
    public final long endColor;
    public final Function0 content;
    public final androidx.compose.runtime.internal.a_2 leadingIcon;
    public final androidx.compose.runtime.internal.a_2 trailingIcon;

    public EditorContentWithColors(long startColor, long endColor, Function0 content, androidx.compose.runtime.internal.a_2 leadingIcon, androidx.compose.runtime.internal.a_2 trailingIcon, int dismissible) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.content = content;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        final Composer current = (Composer) composer;
        // The mask is not derived from the caller's integer, so every call passes the same value
        // whatever invoke receives.
        ComposeWidgets.ClickableSurface(startColor, endColor, content, leadingIcon, trailingIcon, current, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x36c01));
        return UnitValue.instance;
    }
}
