/*
 * Captures everything one form field needs and replays it as a Function2. The constructor stores
 * twenty-six values, and each invoke hands all of them to FormFieldRenderers.renderFieldForType,
 * together with its first argument cast to l1.m_2 and a flag value. The fields are never
 * reassigned, so every call renders with the callbacks and lists the lambda was built with;
 * different state needs a new instance.
 */
package app.cookies;

import android.content.Context;

import app.status.EditableField;

import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    /**
     * Six fields are Function0, six are Function1 and two are Function2, interleaved in the order
     * renderFieldForType expects.
     */
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final et.m_2 content;
    public final Function1 onValueChange;
    public final Function2 onOptionSelected;
    public final Function1 onTextChange;
    public final EditableField field;
    public final EmployeePersonalInformationOptionsModel optionsModel;
    public final String title;
    public final Function1 onToggle;
    public final Function1 onDateSelected;
    public final kotlin.jvm.functions.Function0 onOpenPicker;
    public final Function1 onSearch;
    public final kotlin.jvm.functions.Function0 onClosePicker;
    public final Function2 onItemChanged;
    /**
     * The five List fields (items, options, selectedOptions, suggestions, entries) are passed on
     * as given; the lambda neither reads nor copies them.
     */
    public final List items;
    public final f2.q_2 state;
    public final String value;
    public final Function1 onSelect;
    public final List options;
    public final List selectedOptions;
    public final List suggestions;
    public final List entries;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onClear;
    public final Context context;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not an l1.m_2 throws ClassCastException. The second argument
        // must be a Number, but its value is ignored.
        l1.m_2 composer = (l1.m_2) obj;
        ((Number) obj2).intValue();
        // The flag comes from the constant 1, unlike OptionsLambda, which ORs 1 into a stored int,
        // so every call passes the same value.
        int changed = l1.j_2.D(1);
        // Arguments follow renderFieldForType's parameter order, with the composer and flags last.
        // Several neighbours share a type (kotlin.jvm.functions.Function0, Function1, List), so a swap still compiles but
        // wires the wrong callback or list.
        FormFieldRenderers.renderFieldForType(this.onDismiss, this.content, this.onValueChange, this.onOptionSelected, this.onTextChange, this.field, this.optionsModel, this.title, this.onToggle, this.onDateSelected, this.onOpenPicker, this.onSearch, this.onClosePicker, this.onItemChanged, this.items, this.state, this.value, this.onSelect, this.options, this.selectedOptions, this.suggestions, this.entries, this.onConfirm, this.onCancel, this.onClear, this.context, composer, changed);
        return qs.q_2.a;
    }

    /**
     * Takes its arguments in the same order that invoke passes them. Adding a value therefore
     * needs a new field, a new parameter here and a new argument in the same slot of the render
     * call.
     */
    public ScreenContentLambda2(kotlin.jvm.functions.Function0 onDismiss, et.m_2 content, Function1 onValueChange, Function2 onOptionSelected, Function1 onTextChange, EditableField field, EmployeePersonalInformationOptionsModel optionsModel, String title, Function1 onToggle, Function1 onDateSelected, kotlin.jvm.functions.Function0 onOpenPicker, Function1 onSearch, kotlin.jvm.functions.Function0 onClosePicker, Function2 onItemChanged, List items, f2.q_2 state, String value, Function1 onSelect, List options, List selectedOptions, List suggestions, List entries, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onClear, Context context, int changed) {
        this.onDismiss = onDismiss;
        this.content = content;
        this.onValueChange = onValueChange;
        this.onOptionSelected = onOptionSelected;
        this.onTextChange = onTextChange;
        this.field = field;
        this.optionsModel = optionsModel;
        this.title = title;
        this.onToggle = onToggle;
        this.onDateSelected = onDateSelected;
        this.onOpenPicker = onOpenPicker;
        this.onSearch = onSearch;
        this.onClosePicker = onClosePicker;
        this.onItemChanged = onItemChanged;
        this.items = items;
        this.state = state;
        this.value = value;
        this.onSelect = onSelect;
        this.options = options;
        this.selectedOptions = selectedOptions;
        this.suggestions = suggestions;
        this.entries = entries;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onClear = onClear;
        this.context = context;
    }
}
