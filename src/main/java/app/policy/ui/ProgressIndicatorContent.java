/*
 * Keeps the arguments of TimeOffComposables.PolicyRingChart and calls it with them when invoked
 * with a Composer. The stored changed flags get bit 0 set.
 */
package app.policy.ui;

import entrypoints.Modifier2;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public final int $$changed;
    /**
     * Boxed Float, so it can be null, unlike $progress.
     */
    public final Float $centerValue;
    public final String $centerValueSubTitle;
    public final float $horizontalPadding;
    public final Modifier2 $modifier;
    public final float $ringWidth;
    public final float $progress;

    /**
     * The arguments follow the order PolicyRingChart takes them. f10 is the ring width and f11 the
     * horizontal padding; swapping these two floats would still compile.
     */
    public ProgressIndicatorContent(float f, Float f9, String str, Modifier2 modifier2, float f10, float f11, int i) {
        this.$progress = f;
        this.$centerValue = f9;
        this.$centerValueSubTitle = str;
        this.$modifier = modifier2;
        this.$ringWidth = f10;
        this.$horizontalPadding = f11;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Modifier2 modifier2 = this.$modifier;
        // $$changed | 1 sets bit 0, so 2 becomes 3.
        TimeOffComposables.PolicyRingChart(this.$progress, this.$centerValue, this.$centerValueSubTitle, modifier2, this.$ringWidth, this.$horizontalPadding, composer, ComposerHelpers.D(this.$$changed | 1));
        return UnitValue.instance;
    }
}
