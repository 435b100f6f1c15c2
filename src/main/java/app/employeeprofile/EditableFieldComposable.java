/*
 * Replays a call to renderEditableField as a composable lambda. The constructor captures the field
 * model, a modifier, the attachment Uri, picker, options, a label, an int value and many
 * callbacks. invoke casts its first argument to the composer and forwards every captured value in
 * constructor order, followed by the composer and a fixed flag value.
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

public final class EditableFieldComposable implements Function2 {

    public final Modifier2 modifier;
    /**
     * The field model is passed through without being inspected; renderEditableField receives it
     * as its second argument.
     */
    public final IEditableField field;
    public final Function1 onValueChange;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final Uri attachmentUri;
    public final ContentRenderer picker;
    public final List options;
    public final Function1 onSelect;
    public final Function1 onItemClick;
    public final Function1 onTextChange;
    public final Function0 onAttach;
    public final Function1 onSortChange;
    public final Function1 onIndexChange;
    public final Function0 onTopicSelect;
    public final Function1 onScroll;
    public final Function0 onRetry;
    public final Function1 onValueChange2;
    public final String label;
    /**
     * Passed through as the twentieth argument of renderEditableField, right after label.
     */
    public final int value;
    public final Function0 onRemove;
    /**
     * The only Function2 among the callbacks, so it is the one callback that the compiler would
     * catch if it were moved.
     */
    public final Function2 onValueChange3;
    public final Function0 onDone;

    /**
     * Every argument is stored as given, without checks.
     */
    public EditableFieldComposable(Modifier2 modifier, IEditableField field, Function1 onValueChange, Function0 onSave, Function0 onCancel, Uri attachmentUri, ContentRenderer picker, List options, Function1 onSelect, Function1 onItemClick, Function1 onTextChange, Function0 onAttach, Function1 onSortChange, Function1 onIndexChange, Function0 onTopicSelect, Function1 onScroll, Function0 onRetry, Function1 onValueChange2, String label, int value, Function0 onRemove, Function2 onValueChange3, Function0 onDone, int changed) {
        this.modifier = modifier;
        this.field = field;
        this.onValueChange = onValueChange;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.attachmentUri = attachmentUri;
        this.picker = picker;
        this.options = options;
        this.onSelect = onSelect;
        this.onItemClick = onItemClick;
        this.onTextChange = onTextChange;
        this.onAttach = onAttach;
        this.onSortChange = onSortChange;
        this.onIndexChange = onIndexChange;
        this.onTopicSelect = onTopicSelect;
        this.onScroll = onScroll;
        this.onRetry = onRetry;
        this.onValueChange2 = onValueChange2;
        this.label = label;
        this.value = value;
        this.onRemove = onRemove;
        this.onValueChange3 = onValueChange3;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object p1, Object changedArg) {
        UiComposer composer = (UiComposer) p1;
        // update(1) runs on every call; neither a stored change value nor invoke's second argument
        // feeds into it.
        int flags = ComposerFlags.update(1);
        // The argument order must match renderEditableField's parameters exactly. Many of them
        // share a type (Function1, Function0), so swapping two of them still compiles but wires the
        // wrong callback.
        EditDetailFieldsKt.renderEditableField(this.modifier, this.field, this.onValueChange, this.onSave, this.onCancel, this.attachmentUri, this.picker, this.options, this.onSelect, this.onItemClick, this.onTextChange, this.onAttach, this.onSortChange, this.onIndexChange, this.onTopicSelect, this.onScroll, this.onRetry, this.onValueChange2, this.label, this.value, this.onRemove, this.onValueChange3, this.onDone, composer, flags);
        // Returns UnitValue.instance, the same value EditSectionComposable returns.
        return UnitValue.instance;
    }
}
