/*
 * Switch callback for one feature flag. invoke unboxes the new checked value, writes it to the
 * captured MutableState and then resolves the Lazy store to call setFlag with the pair's
 * FeatureFlag. Both variants run identical steps; FeatureFlagsLambda picks 0 or 1 by its branch.
 */
package entrypoints;

import com.zenvonor.hr.featureflags.flags.FeatureFlag;

import featureflags.store.FeatureFlagStore;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class ToggleListener implements Function1 {
    public final int variant;
    public final MutableState checkedState;
    public final Pair item;
    /**
     * Typed Object but cast to kotlin.Lazy in invoke, so getValue runs only when a toggle happens.
     */
    public final Object viewModelLazy;

    public ToggleListener(MutableState composeModifierState, Pair pair, kotlin.Lazy valueHolder, int variant) {
        this.variant = variant;
        this.checkedState = composeModifierState;
        this.item = pair;
        this.viewModelLazy = valueHolder;
    }

    @Override
    public final Object invoke(Object checked) {
        final int currentVariant = variant;
        // A null argument throws NullPointerException on unboxing before any state changes.
        boolean booleanValue = ((Boolean) checked).booleanValue();
        switch (currentVariant) {
            case 0:
                // The state is set before the store, so the switch shows the new value even if
                // setFlag throws.
                this.checkedState.setValue(booleanValue);
                ((FeatureFlagStore) ((kotlin.Lazy) this.viewModelLazy).getValue()).setFlag((FeatureFlag) this.item.getFirst(), booleanValue);
                break;
            default:
                // Same two steps as variant 0.
                this.checkedState.setValue(booleanValue);
                ((FeatureFlagStore) ((kotlin.Lazy) this.viewModelLazy).getValue()).setFlag((FeatureFlag) this.item.getFirst(), booleanValue);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
