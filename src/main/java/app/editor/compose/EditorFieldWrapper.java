/*
 * Composable lambda that repeats one BottomSheetScaffold call with arguments captured at
 * construction: content slots, flags, elevation, color, callbacks and three int masks. On invoke
 * it takes the composer from its first argument and rebuilds the change and default masks before
 * delegating. Nothing is kept between calls, so each invoke issues the same call with the stored
 * values.
 */
package app.editor.compose;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function2;

public final class EditorFieldWrapper implements Function2 {
    public final Function2 content;
    public final boolean enabled;
    public final float elevation;
    public final long color;
    public final Function2 onClick;
    public final boolean selected;
    public final boolean expanded;
    public final Function0 onLongClick;
    public final boolean dismissible;
    public final Function0 trailingContent;
    public final Function0 leadingContent;
    public final Function2 headerContent;
    public final Function2 footerContent;
    public final androidx.compose.runtime.internal.a_2 contentFlags;
    /**
     * changedFlags and defaultFlags are stored raw and adjusted on every invoke; extraFlags is
     * passed through exactly as stored.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    public EditorFieldWrapper(Function2 content, boolean enabled, float elevation, long color, Function2 onClick, boolean selected, boolean expanded, Function0 onLongClick, boolean dismissible, Function0 trailingContent, Function0 leadingContent, Function2 headerContent, Function2 footerContent, androidx.compose.runtime.internal.a_2 contentFlags, int changedFlags, int defaultFlags, int extraFlags) {
        this.content = content;
        this.enabled = enabled;
        this.elevation = elevation;
        this.color = color;
        this.onClick = onClick;
        this.selected = selected;
        this.expanded = expanded;
        this.onLongClick = onLongClick;
        this.dismissible = dismissible;
        this.trailingContent = trailingContent;
        this.leadingContent = leadingContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.contentFlags = contentFlags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        final Composer current = (Composer) composer;
        // OR-ing in 0x1 sets the low bit before updateChangedFlags. For example, a stored mask of
        // 0x10 becomes 0x11. This is the same bit ConditionalEditorContent reads as its first
        // shouldExecute argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
        // Unlike changedFlags, the default mask gets no extra bit; it only goes through
        // updateChangedFlags.
        int defaults = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        ComposeWidgets.BottomSheetScaffold(content, enabled, elevation, color, onClick, selected, expanded, onLongClick, dismissible, trailingContent, leadingContent, headerContent, footerContent, contentFlags, current, changed, defaults, extraFlags);
        return UnitValue.instance;
    }
}
