package app.employeeprofile2;

import app.employeeprofile.EditableField;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

/**
 * An Function0 that hands a fixed EditableField to a callback. SectionContent creates it with modes 5
 * and 6, and the shown code has no other callers.
 */
public final class ValueInvokeAction implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final EditableField item;

    public ValueInvokeAction(Function1 function1, EditableField editableField, int mode) {
        this.mode = mode;
        this.callback = function1;
        this.item = editableField;
    }

    @Override
    public final Object invoke() {
        // Every branch makes the same call, so the mode does not change behaviour. The callback's
        // return value is dropped and Unit is always returned.
        switch (this.mode) {
            case 0:
                {
                    this.callback.invoke(this.item);
                    break;
                }
            case 1:
                {
                    this.callback.invoke(this.item);
                    break;
                }
            case 2:
                {
                    this.callback.invoke(this.item);
                    break;
                }
            case 3:
                {
                    this.callback.invoke(this.item);
                    break;
                }
            case 4:
                {
                    this.callback.invoke(this.item);
                    break;
                }
            case 5:
                {
                    this.callback.invoke(this.item);
                    break;
                }
            default:
                {
                    this.callback.invoke(this.item);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
