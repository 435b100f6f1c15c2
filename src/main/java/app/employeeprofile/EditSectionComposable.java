/*
 * Replays a call to renderTextWithAttachmentField as a composable lambda. The constructor captures
 * a modifier, an index, callbacks, the attachment Uri, picker, options and the attachment field,
 * plus two flag ints. invoke casts its first argument to the composer, derives both flag values
 * from the stored ints, and forwards everything in order.
 */
package app.employeeprofile;

import android.net.Uri;

import com.zenvonor.hr.employeeprofile.details.EditDetailFieldsKt;
import com.zenvonor.hr.employeeprofile.details.IEditableField;

import app.compose.ComposerFlags;
import app.compose.UiComposer;
import app.coroutine.UnitValue;
import kotlin.jvm.functions.Function0;
import app.ui.Modifier2;
import app.ui.compose.ContentRenderer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditSectionComposable implements Function2 {

    public final Modifier2 modifier;
    public final int index;
    public final Function0 onRemove;
    public final Function0 onAttach;
    public final Uri attachmentUri;
    public final ContentRenderer picker;
    public final List options;
    public final Function1 onSelect;
    public final Function1 onItemClick;
    public final Function1 onTextChange;
    public final IEditableField.TextWithAttachment attachmentField;
    /**
     * Change flags captured at construction; invoke uses this stored value rather than its own
     * second argument.
     */
    public final int changed;
    public final int defaults;

    /**
     * No argument is checked; each is stored as given and used only when invoke runs.
     */
    public EditSectionComposable(Modifier2 modifier, int index, Function0 onRemove, Function0 onAttach, Uri attachmentUri, ContentRenderer picker, List options, Function1 onSelect, Function1 onItemClick, Function1 onTextChange, IEditableField.TextWithAttachment attachmentField, int changed, int defaults) {
        this.modifier = modifier;
        this.index = index;
        this.onRemove = onRemove;
        this.onAttach = onAttach;
        this.attachmentUri = attachmentUri;
        this.picker = picker;
        this.options = options;
        this.onSelect = onSelect;
        this.onItemClick = onItemClick;
        this.onTextChange = onTextChange;
        this.attachmentField = attachmentField;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object item, Object changedArg) {
        UiComposer composer = (UiComposer) item;
        // Bit 0 is set before update, so a stored 4 becomes update(5); defaults goes through
        // update without that bit.
        int flags = ComposerFlags.update(this.changed | 1);
        int defaultFlags = ComposerFlags.update(this.defaults);
        // Several arguments share a type (Function0, Function1), so swapping two of them still
        // compiles. The order must follow the callee's parameters.
        EditDetailFieldsKt.renderTextWithAttachmentField(this.modifier, this.index, this.onRemove, this.onAttach, this.attachmentUri, this.picker, this.options, this.onSelect, this.onItemClick, this.onTextChange, this.attachmentField, composer, flags, defaultFlags);
        // Returns UnitValue.instance rather than kotlin.Unit.INSTANCE, unlike the announcement
        // lambdas.
        return UnitValue.instance;
    }
}
