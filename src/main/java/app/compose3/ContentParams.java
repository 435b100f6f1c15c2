/*
 * Immutable bundle of the values one content screen needs: a modifier, two content slots, title
 * and subtitle text styles, an icon, spacing, snackbar state and a toolbar list binding.
 */
package app.compose3;

import app.actions.ComposableContent;
import app.layout.SnackbarState;
import app.modifier.Modifier2;
import ui.text2.TextStyle3;

public final class ContentParams {
    public final Modifier2 modifier;
    public final androidx.compose.runtime.internal.a_2 content;
    public final TextStyle3 titleStyle;
    public final TextStyle3 subtitleStyle;
    public final androidx.compose.runtime.internal.a_2 secondaryContent;
    public final ComposableContent icon;
    public final float spacing;
    public final SnackbarState snackbarState;
    public final ToolbarListBindingBase binding;

    /**
     * Stores each argument as given, with no checks, so null references pass through to whoever
     * reads the fields.
     */
    public ContentParams(Modifier2 modifier2, androidx.compose.runtime.internal.a_2 content, TextStyle3 titleStyle, TextStyle3 subtitleStyle, androidx.compose.runtime.internal.a_2 secondaryContent, ComposableContent composableContent, float spacing, SnackbarState snackbarState, ToolbarListBindingBase toolbarListBindingBase) {
        this.modifier = modifier2;
        this.content = content;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.secondaryContent = secondaryContent;
        this.icon = composableContent;
        this.spacing = spacing;
        this.snackbarState = snackbarState;
        this.binding = toolbarListBindingBase;
    }
}
