/*
 * A transition state that keeps its current value and its target in two separate compose states,
 * both starting at initialValue. getCurrentValue and setCurrentValue use the first, while
 * getTarget reads the second, which setFlag overwrites. onStart and onStop do nothing.
 */
package app.animation;

import app.function.ComposeModifierState;
import app.function.ComposeStateHolder;

public final class MutableValueState extends BaseTransitionState {
    public final ComposeModifierState value;
    public final ComposeModifierState target;
    
    public MutableValueState(Object initialValue) {
        super(0);
        this.value = androidx.compose.runtime.f_2.j(initialValue);
        this.target = androidx.compose.runtime.f_2.j(initialValue);
    }
    
    @Override
    public Object getCurrentValue() {
        return ((ComposeStateHolder) value).getValue();
    }
    
    @Override
    public Object getTarget() {
        return ((ComposeStateHolder) target).getValue();
    }
    
    @Override
    public void setCurrentValue(Object newValue) {
        ((ComposeStateHolder) value).setValue(newValue);
    }
    
    @Override
    public void onStart(TransitionRunner scope) {}
    
    @Override
    public void onStop() {}
    
    public final void setFlag(Boolean finished) {
        ((ComposeStateHolder) target).setValue(finished);
    }
}
