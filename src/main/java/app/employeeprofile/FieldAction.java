/*
 * Function0 that, when invoked, passes the stored editable field to the stored one-argument
 * callback. This lets a click handler be built once, for example by the field buttons content, and
 * remembered across recompositions.
 */
package app.employeeprofile;

import com.zenvonor.hr.employeeprofile.details.IEditableField;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class FieldAction implements Function0 {
    public final int action;
    public final Function1 callback;
    public final IEditableField field;

    public FieldAction(Function1 callback, IEditableField field, int action) {
        this.action = action;
        this.callback = callback;
        this.field = field;
    }
    @Override
    public final Object invoke() {
        // Every case, default included, makes the same call, so the action code chosen at
        // construction (such as 3 or 4 from the field buttons) does not change what happens.
        switch (action) {
            case 0: {
                callback.invoke(field);
                break;
            }
            case 1: {
                callback.invoke(field);
                break;
            }
            case 2: {
                callback.invoke(field);
                break;
            }
            case 3: {
                callback.invoke(field);
                break;
            }
            case 4: {
                callback.invoke(field);
                break;
            }
            case 5: {
                callback.invoke(field);
                break;
            }
            default: {
                callback.invoke(field);
                break;
            }
        }
        // Always returns Unit, whichever branch ran.
        return Unit.INSTANCE;
    }
}
