/*
 * Zero-argument action that calls a stored Boolean callback with a value derived from the checked
 * flag fixed at construction.
 */
package app.cookies;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final int mode;
    public final boolean checked;
    public final Function1 onToggle;

    public ToggleAction(boolean checked, Function1 function1, int mode) {
        this.mode = mode;
        this.checked = checked;
        this.onToggle = function1;
    }

    /**
     * Sets the same fields as the other constructor; only the parameter order differs, so a call
     * site can pass the callback first or second.
     */
    public ToggleAction(Function1 function1, boolean checked, int mode) {
        this.mode = mode;
        this.checked = checked;
        this.onToggle = function1;
    }

    @Override
    public final Object invoke() {
        Function1 invoker = this.onToggle;
        // Modes 0 to 3 and the default pass the negation of checked, so true yields false. Mode 4
        // passes checked unchanged. Modes 0 and default box through the Boolean constants and
        // modes 1 to 3 through autoboxing, which gives the same result.
        switch(this.mode) {
            case 0: 
                invoker.invoke(this.checked ? Boolean.FALSE : Boolean.TRUE);
                return Unit.INSTANCE;
            case 1: 
                invoker.invoke(!this.checked);
                return Unit.INSTANCE;
            case 2: 
                invoker.invoke(!this.checked);
                return Unit.INSTANCE;
            case 3: 
                invoker.invoke(!this.checked);
                return Unit.INSTANCE;
            case 4: 
                invoker.invoke(this.checked);
                return Unit.INSTANCE;
            default:
                invoker.invoke(this.checked ? Boolean.FALSE : Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
