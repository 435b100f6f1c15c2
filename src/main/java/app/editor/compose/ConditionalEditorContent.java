/*
 * Composable lambda that shows a TitledSheet only while showContent is set, built from the header,
 * body, footer, callbacks, color and dismissible flag fixed at construction. Otherwise it emits an
 * empty group. The composer and change mask come from the caller of invoke.
 */
package app.editor.compose;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function2;

public final class ConditionalEditorContent implements Function2 {
    public final boolean showContent;
    public final Function2 header;
    public final Function2 body;
    public final Function0 onDismiss;
    public final Function2 footer;
    public final Function0 onAction;
    public final long color;
    public final boolean dismissible;

    public ConditionalEditorContent(boolean showContent, Function2 header, Function2 body, Function0 onDismiss, Function2 footer, Function0 onAction, long color, boolean dismissible) {
        this.showContent = showContent;
        this.header = header;
        this.body = body;
        this.onDismiss = onDismiss;
        this.footer = footer;
        this.onAction = onAction;
        this.color = color;
        this.dismissible = dismissible;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        final Composer current = (Composer) composer;
        final int changed = (Integer) integer;
        final Composer impl = (Composer) current;
        // Both arguments come from the incoming change mask: its low bit, and whether its low two
        // bits differ from 2. For example, changed = 2 gives 0 and false, and changed = 3 gives 1
        // and true.
        if (impl.shouldExecute(changed & 0b1, (changed & 0b11) != 0b10)) {
            // Each branch opens and closes its own replaceable group with a distinct key, so
            // toggling showContent swaps groups instead of reusing the sheet's slots.
            if (showContent) {
                impl.startReplaceableGroup(-1968892376);
                // null fills the second TitledSheet argument, which EditorIconWrapper fills with a
                // TextStyle3; the trailing 0 is the change mask passed down.
                ComposeWidgets.TitledSheet(header, null, body, onDismiss, footer, onAction, color, dismissible, impl, 0);
                impl.endGroup(false);
            } else {
                impl.startReplaceableGroup(-1968427252);
                impl.endGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
