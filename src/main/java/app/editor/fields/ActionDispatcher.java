package app.editor.fields;

import app.action.Action;
import app.coroutine.UnitValue;

/**
 * Always returns the unit instance whatever the kind; the wrapped action's result is discarded.
 */
public final class ActionDispatcher implements Action {
    public final int kind;
    public final Action action;

    public ActionDispatcher(Action action, int kind) {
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
        return UnitValue.instance;
    }
}
