/*
 * Turns a fixed set of callbacks, the edited field state, option data and focus state into a
 * composable lambda that renders the field editor. The constructor stores seventeen values. invoke
 * takes the Composer and forwards all seventeen, in constructor order, to
 * EditFieldsKt.FieldEditorRouter together with the Composer and freshly computed flags. The fields
 * are final, so each instance passes the same inputs on every invocation.
 */
package app.employeeprofile2;

import app.employeeprofile.EditableField;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import app.coroutine.UnitValue;

import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel;

import focus.SavedStateHolder;

import kotlin.jvm.functions.Function0;
import functions.ComposableContent;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionComposer implements Function2 {
    public final Function0 leadingAction;
    public final ComposableContent onSubmit;
    public final Function1 onFieldChanged;
    public final Function2 rowContent;
    public final EditableField state;
    public final EmployeePersonalInformationOptionsModel options;
    public final String hint;
    public final Function1 onEdit;
    public final Function1 onRemove;
    public final Function0 trailingAction;
    public final Function1 onSelect;
    public final Function0 footerAction;
    public final Function2 dialogContent;
    public final List entries;
    public final SavedStateHolder focusState;
    public final String label;
    public final Function1 onDismiss;

    /**
     * The final int parameter is accepted but never stored or read, so its value has no effect.
     */
    public SectionComposer(Function0 leadingAction, ComposableContent onSubmit, Function1 onFieldChanged, Function2 rowContent, EditableField state, EmployeePersonalInformationOptionsModel options, String hint, Function1 onEdit, Function1 onRemove, Function0 trailingAction, Function1 onSelect, Function0 footerAction, Function2 dialogContent, List entries, SavedStateHolder focusState, String label, Function1 onDismiss, int i) {
        this.leadingAction = leadingAction;
        this.onSubmit = onSubmit;
        this.onFieldChanged = onFieldChanged;
        this.rowContent = rowContent;
        this.state = state;
        this.options = options;
        this.hint = hint;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
        this.trailingAction = trailingAction;
        this.onSelect = onSelect;
        this.footerAction = footerAction;
        this.dialogContent = dialogContent;
        this.entries = entries;
        this.focusState = focusState;
        this.label = label;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerValue = (Composer) composer;
        // The incoming changed argument is ignored. The flags always come from the constant 1, so
        // every call passes the same flags whatever the caller reported.
        int changedFlags = ComposerHelpers.updateChangedFlags(1);
        // The argument order must match FieldEditorRouter's parameters. Several arguments share a
        // type (Function1, Function0, Function2), so swapping two of them still compiles.
        EditFieldsKt.FieldEditorRouter(this.leadingAction, this.onSubmit, this.onFieldChanged, this.rowContent, this.state, this.options, this.hint, this.onEdit, this.onRemove, this.trailingAction, this.onSelect, this.footerAction, this.dialogContent, this.entries, this.focusState, this.label, this.onDismiss, composerValue, changedFlags);
        // Returns UnitValue.instance no matter what FieldEditorRouter does.
        return UnitValue.instance;
    }
}
