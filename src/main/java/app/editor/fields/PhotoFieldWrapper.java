/*
 * Composable lambda that repeats one EditorWidgets.PhotoField call with arguments stored at
 * construction. These are a modifier, a back callback, a content slot, a value-change callback,
 * four strings, the required flag, the current image Uri, a validator and two masks. invoke takes
 * the composer from its first argument and rebuilds only the change mask.
 */
package app.editor.fields;

import app.modifier.Modifier2;
import android.net.Uri;

import com.zenvonor.hr.ui.editor.EditorWidgets;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import app.coroutine.UnitValue;
import app.ui.forms.EditorValidationConfiguration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhotoFieldWrapper implements Function2 {
    public final Modifier2 modifier;
    public final Function0 onBack;
    public final Function2 content;
    public final Function1 onValueChange;
    public final String title;
    public final String hint;
    public final String subtitle;
    public final String supportingText;
    public final boolean required;
    public final Uri imageUri;
    public final EditorValidationConfiguration validator;
    /**
     * Raw mask. invoke sets the low bit on it before updateChangedFlags, while defaultFlags
     * reaches PhotoField unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public PhotoFieldWrapper(Modifier2 modifier, Function0 onBack, Function2 content, Function1 onValueChange, String title, String hint, String subtitle, String supportingText, boolean required, Uri imageUri, EditorValidationConfiguration validator, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.onBack = onBack;
        this.content = content;
        this.onValueChange = onValueChange;
        this.title = title;
        this.hint = hint;
        this.subtitle = subtitle;
        this.supportingText = supportingText;
        this.required = required;
        this.imageUri = imageUri;
        this.validator = validator;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        final Composer current = (Composer) composer;
        // For example, changedFlags = 0x30 becomes 0x31. The OR has no effect when bit 0 is
        // already set.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
        // The composer is passed between validator and the masks, the same order
        // BooleanFieldWrapper uses for BooleanField.
        EditorWidgets.PhotoField(modifier, onBack, content, onValueChange, title, hint, subtitle, supportingText, required, imageUri, validator, current, changed, defaultFlags);
        return UnitValue.instance;
    }
}
