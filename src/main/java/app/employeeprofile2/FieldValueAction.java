/*
 * When invoked, hands an EditableField's field, value and valueKey to a three-argument callback,
 * with the first two turned into strings. Mode 0 and every mode above 1 send a missing value as an
 * empty string. Mode 1 uses String.valueOf instead, so a null value arrives as the text "null".
 * The result is always UnitValue.instance, whatever the callback returns.
 */
package app.employeeprofile2;

import app.employeeprofile.EditableField;
import app.coroutine.UnitValue;

import com.zenvonor.hr.api.adapter.FlexiValue;

import kotlin.jvm.functions.Function0;
import functions.ComposableContent;

public final class FieldValueAction implements Function0 {
    public final int mode;
    public final ComposableContent callback;
    public final EditableField item;

    public FieldValueAction(ComposableContent composableContent, EditableField editableField, int i) {
        this.mode = i;
        this.callback = composableContent;
        this.item = editableField;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    EditableField editableField = this.item;
                    // String.valueOf turns a null field into "null" rather than throwing.
                    String string = String.valueOf(editableField.field);
                    FlexiValue flexiValue = editableField.value;
                    String str;
                    // Falls back to "" when the value is null or when its toString returns null.
                    if (flexiValue == null || (str = flexiValue.toString()) == null) {
                        str = "";
                    }
                    this.callback.invoke(string, str, editableField.valueKey);
                    break;
                }
            case 1:
                {
                    EditableField editableField = this.item;
                    // Unlike the other two branches, a null value becomes the text "null" here,
                    // not "".
                    this.callback.invoke(String.valueOf(editableField.field), String.valueOf(editableField.value), editableField.valueKey);
                    break;
                }
            default:
                {
                    EditableField editableField = this.item;
                    String string = String.valueOf(editableField.field);
                    FlexiValue flexiValue = editableField.value;
                    String str;
                    if (flexiValue == null || (str = flexiValue.toString()) == null) {
                        str = "";
                    }
                    this.callback.invoke(string, str, editableField.valueKey);
                    break;
                }
        }
        return UnitValue.instance;
    }
}
