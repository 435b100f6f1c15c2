/*
 * Composable lambda holding one float weight: kind 0 passes it to FormComponents.VerticalSpacer
 * and any other kind to FormComponents.SpacerRow, in both cases with fixed flags from
 * changedFlags(7).
 */
package app.compose;

import app.coroutine.UnitValue;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import kotlin.jvm.functions.Function2;

public final class WeightedItemLambda implements Function2 {

    public final int kind;
    public final float weight;

    /**
     * marker is discarded; only weight and kind are kept.
     */
    public WeightedItemLambda(float weight, int marker, int kind) {
        this.kind = kind;
        this.weight = weight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The caller's int is unboxed, which throws if the argument is not an Integer, and
                // then ignored in favour of fixed flags.
                int intValue = ComposerHelpers.changedFlags(7);
                FormComponents.VerticalSpacer(weight, composer, intValue);
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int intValue2 = ComposerHelpers.changedFlags(7);
                FormComponents.SpacerRow(weight, composer2, intValue2);
                return UnitValue.INSTANCE;
        }
    }
}
