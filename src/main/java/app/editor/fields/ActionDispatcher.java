/*
 * Zero-argument callback that runs the wrapped action once and returns Unit. Both values of kind
 * take the same path, so kind does not change what is called.
 */
package app.editor.fields;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionDispatcher implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionDispatcher(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            action.invoke();
        } else {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
