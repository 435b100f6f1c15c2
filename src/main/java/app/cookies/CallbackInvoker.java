/*
 * Turns a one-argument callback and an EditableField into a no-argument function: invoking it
 * passes the stored field to the callback and returns Unit. TagFieldLambda builds these as
 * remembered click handlers.
 */
package app.cookies;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.status.EditableField;

import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function0 {
    /**
     * Selects a switch case in invoke. Every case makes the same call, so any value behaves the
     * same; for example, 3 and 9 both call callback(field).
     */
    public final int a;
    public final Function1 callback;
    public final EditableField field;

    public CallbackInvoker(Function1 function1, EditableField editableField, int i) {
        this.a = i;
        this.callback = function1;
        this.field = editableField;
    }

    @Override
    public final Object invoke() {
        // Each branch, including default, runs callback.invoke(field), so the value of a never
        // changes the result.
        switch (this.a) {
            case 0:
                this.callback.invoke(this.field);
                break;
            case 1:
                this.callback.invoke(this.field);
                break;
            case 2:
                this.callback.invoke(this.field);
                break;
            case 3:
                this.callback.invoke(this.field);
                break;
            case 4:
                this.callback.invoke(this.field);
                break;
            case 5:
                this.callback.invoke(this.field);
                break;
            case 6:
                this.callback.invoke(this.field);
                break;
            case 7:
                this.callback.invoke(this.field);
                break;
            case 8:
                this.callback.invoke(this.field);
                break;
            default:
                this.callback.invoke(this.field);
                break;
        }
        // The callback's own return value is discarded, and Unit is always returned.
        return Unit.INSTANCE;
    }
}
