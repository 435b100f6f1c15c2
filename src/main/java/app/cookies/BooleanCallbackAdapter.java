/*
 * Adapts a one-argument callback that receives a Boolean into a call to a two-argument callback
 * that also receives the stored tag.
 */
package app.cookies;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanCallbackAdapter implements Function1 {
    public final int mode;
    public final String tag;
    public final Function2 callback;

    public BooleanCallbackAdapter(Function2 function2, String tag, int mode) {
        this.mode = mode;
        this.callback = function2;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        Boolean newValue = (Boolean)o;
        // Unboxing here throws NullPointerException on a null argument before the callback runs.
        // Both switch branches then forward the same boxed value and tag.
        newValue.booleanValue();
        switch(mode) {
            case 0: {
                this.callback.invoke(newValue, this.tag);
                return Unit.INSTANCE;
            }
            default:
                this.callback.invoke(newValue, this.tag);
                return Unit.INSTANCE;
        }
    }
}
