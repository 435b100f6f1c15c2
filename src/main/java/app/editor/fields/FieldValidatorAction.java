/*
 * Callback that validates the current text of a text field state and reports the result. A null
 * InvalidCause from the validator counts as valid and leads to onValid with the text and the value
 * in valueState; any other result goes to onInvalid. State is read when invoke runs, not when the
 * action is built, so it sees the latest text and value. kind only decides how valueState is cast:
 * Uri for 0, Boolean otherwise.
 */
package app.editor.fields;

import android.net.Uri;

import com.zenvonor.hr.ui.compose.editfield.InvalidCause;

import kotlin.jvm.functions.Function0;
import app.coroutine.UnitValue;
import app.function.ComposeModifierState;
import app.function.ComposeState;
import app.textfield.TextFieldState;
import app.ui.forms.EditorValidationConfiguration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FieldValidatorAction implements Function0 {
    public final int kind;
    public final EditorValidationConfiguration validator;
    public final ComposeModifierState textState;
    public final Function2 onValid;
    public final Function1 onInvalid;
    public final ComposeModifierState valueState;

    public FieldValidatorAction(EditorValidationConfiguration validator, ComposeModifierState textState, Function2 onValid, Function1 onInvalid, ComposeModifierState valueState, int kind) {
        this.kind = kind;
        this.validator = validator;
        this.textState = textState;
        this.onValid = onValid;
        this.onInvalid = onInvalid;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            ComposeState t = textState;
            String text = ((TextFieldState) t.getValue()).value.text;
            final InvalidCause res = validator.validate(text);
            if (res == null) {
                // The text is fetched again from the same state instead of reusing text, so
                // onValid gets whatever the state holds at this point.
                String currentText = ((TextFieldState) t.getValue()).value.text;
                // A non-null value of another type throws ClassCastException here. null passes the
                // cast and reaches onValid as null.
                Uri value = (Uri) valueState.getValue();
                onValid.invoke(currentText, value);
            } else {
                onInvalid.invoke(res);
            }
        } else {
            ComposeState t = textState;
            String text = ((TextFieldState) t.getValue()).value.text;
            final InvalidCause res = validator.validate(text);
            if (res == null) {
                String currentText = ((TextFieldState) t.getValue()).value.text;
                // The same rule holds for the Boolean cast: a value of another type throws, while
                // null is passed on to onValid.
                Boolean value = (Boolean) valueState.getValue();
                onValid.invoke(currentText, value);
            } else {
                onInvalid.invoke(res);
            }
        }
        return UnitValue.instance;
    }
}
