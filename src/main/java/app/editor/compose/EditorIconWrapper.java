/*
 * Composable lambda that renders a TitledSheet with a text style, content slots, two callbacks, a
 * color and a dismissible flag, all captured at construction. It sends updateChangedFlags(0x1) as
 * the change mask, so only the low bit is set going into that call.
 */
package app.editor.compose;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import app.coroutine.UnitValue;
import ui.text2.TextStyle3;

import kotlin.jvm.functions.Function2;

public final class EditorIconWrapper implements Function2 {
    public final Function2 content;
    public final TextStyle3 textStyle;
    public final Function2 label;
    public final Function0 onClick;
    public final Function2 icon;
    public final Function0 onLongClick;
    public final long color;
    public final boolean dismissible;

    public EditorIconWrapper(Function2 content, TextStyle3 textStyle, Function2 label, Function0 onClick, Function2 icon, Function0 onLongClick, long color, boolean dismissible, int i) {
        this.content = content;
        this.textStyle = textStyle;
        this.label = label;
        this.onClick = onClick;
        this.icon = icon;
        this.onLongClick = onLongClick;
        this.color = color;
        this.dismissible = dismissible;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        final Composer current = (Composer) composer;
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x1);
        // Here textStyle fills the second TitledSheet argument, where ConditionalEditorContent
        // passes null.
        ComposeWidgets.TitledSheet(content, textStyle, label, onClick, icon, onLongClick, color, dismissible, current, changed);
        return UnitValue.instance;
    }
}
