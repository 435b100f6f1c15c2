/*
 * Zero-argument callback whose action depends on compare. 0 runs a Function0 and 1 calls
 * SavedStateHolder.update on a holder, each only when condition is true; 2 returns whatever
 * HelpCenterSearchTopBarKt.a gives for a Window and condition. Any other value emits UnitValue
 * through the emitter returned by the text-input object's i(), when condition is true and the
 * emitter is non-null. The stored target is cast by compare, so the object passed to a constructor
 * must match that branch.
 */
package app.options;

import android.view.Window;

import app.coroutine.UnitValue;
import kotlin.jvm.functions.Function0;
import flows.FlowEmitter;
import io.intercom.android.sdk.helpcenter.search.HelpCenterSearchTopBarKt;
import state.SavedStateHolder;

public final class SwitchedAction implements Function0 {

    public final int compare;

    public final boolean condition;

    public final Object action;

    /**
     * Fixes compare to 2 for the Window case.
     */
    public SwitchedAction(Window window, boolean z) {
        this.compare = 2;
        this.action = window;
        this.condition = z;
    }

    /**
     * General form; target must have the type that compare's branch casts to.
     */
    public SwitchedAction(Object target , int value , boolean switchValue) {
        this.compare = value;
        this.condition = switchValue;
        this.action = target;
    }

    @Override
    public final Object invoke() {
        switch (this.compare) {
            case 0:
                {
                    Function0 inner = (Function0) this.action;
                    if (this.condition) {
                        inner.invoke();
                    }
                    return UnitValue.instance;
                }
            case 1:
                {
                    SavedStateHolder savedStateHolder = (SavedStateHolder) this.action;
                    if (this.condition) {
                        SavedStateHolder.update(savedStateHolder);
                    }
                    return UnitValue.instance;
                }
            case 2:
                return HelpCenterSearchTopBarKt.a((Window) this.action, this.condition);
            default:
                {
                    androidx.compose.foundation.text.input.internal.a_2 textInput = (androidx.compose.foundation.text.input.internal.a_2) this.action;
                    boolean z = this.condition;
                    UnitValue obj2 = UnitValue.instance;
                    if (z) {
                        FlowEmitter emitter = textInput.i();
                        if (emitter != null) {
                            ((kotlinx.coroutines.flow.j_2) emitter).d(obj2);
                        }
                    }
                    // UnitValue.instance is returned whether or not anything was emitted.
                    return obj2;
                }
        }
    }

}
