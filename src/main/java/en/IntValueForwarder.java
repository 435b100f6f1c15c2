/*
 * Forwards each int it receives into a shared state holder, for use as a value-change callback;
 * kind 0 and every other kind both write the incoming value.
 */
package en;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;

public final class IntValueForwarder implements Function1 {
    public final int kind;
    public final IntState target;

    public IntValueForwarder(IntState target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        switch (i) {
            case 0: {
                ((MutableIntState) this.target).setValue(((Integer) value).intValue());
                return Unit.INSTANCE;
            }
        }
        ((MutableIntState) this.target).setValue(((Integer) value).intValue());
        return Unit.INSTANCE;
    }
}
