/*
 * Composable lambda that repeats one EditorWidgets.BooleanField call with arguments stored at
 * construction: a modifier, slots, callbacks, four strings, the checked and enabled flags, a
 * validator and two masks. invoke takes the composer from its first argument and rebuilds only the
 * change mask before delegating.
 */
package app.editor.fields;

import app.modifier.Modifier2;

import com.zenvonor.hr.ui.editor.EditorWidgets;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import app.coroutine.UnitValue;
import app.ui.forms.EditorValidationConfiguration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanFieldWrapper implements Function2 {
    public final Modifier2 modifier;
    public final Function2 leading;
    public final Function0 onClick;
    public final Function2 trailing;
    public final String title;
    public final String hint;
    public final String subtitle;
    public final String supportingText;
    public final boolean checked;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final EditorValidationConfiguration validator;
    /**
     * Stored raw. invoke sets the low bit on it before passing it on, while defaultFlags is
     * forwarded unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public BooleanFieldWrapper(Modifier2 modifier, Function2 leading, Function0 onClick, Function2 trailing, String title, String hint, String subtitle, String supportingText, boolean checked, boolean enabled, Function1 onValueChange, EditorValidationConfiguration validator, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.leading = leading;
        this.onClick = onClick;
        this.trailing = trailing;
        this.title = title;
        this.hint = hint;
        this.subtitle = subtitle;
        this.supportingText = supportingText;
        this.checked = checked;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.validator = validator;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        final Composer current = (Composer) composer;
        // For example, changedFlags = 0x6 becomes 0x7 before updateChangedFlags. A mask that
        // already has bit 0 set is unchanged by the OR.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
        // BooleanField takes everything by position: the composer sits between validator and the
        // two masks, so reordering arguments here would shift every value after it.
        EditorWidgets.BooleanField(modifier, leading, onClick, trailing, title, hint, subtitle, supportingText, checked, enabled, onValueChange, validator, current, changed, defaultFlags);
        return UnitValue.instance;
    }
}
