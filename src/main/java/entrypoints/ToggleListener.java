package entrypoints;

import flags.FeatureFlag;

import featureflags.store.FeatureFlagStore;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import app.function.u0_2;

public final class ToggleListener implements Function1 {
    public final int variant;
    public final u0_2 checkedState;
    public final Pair item;
    public final Object viewModelLazy;

    public ToggleListener(u0_2 composeModifierState, Pair pair, qs.f_2 valueHolder, int i) {
        this.variant = i;
        this.checkedState = composeModifierState;
        this.item = pair;
        this.viewModelLazy = valueHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        final int currentVariant = variant;
        // A null argument throws NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (currentVariant) {
            case 0:
                // The local state is set before the store, so if setFlag throws, the switch
                // already shows the new value. Both variants do the same thing.
                this.checkedState.setValue(booleanValue);
                ((FeatureFlagStore) ((qs.f_2) this.viewModelLazy).getValue()).setFlag((FeatureFlag) this.item.a, booleanValue);
                break;
            default:
                this.checkedState.setValue(booleanValue);
                ((FeatureFlagStore) ((qs.f_2) this.viewModelLazy).getValue()).setFlag((FeatureFlag) this.item.a, booleanValue);
                break;
        }
        return qs.q_2.a;
    }
}
