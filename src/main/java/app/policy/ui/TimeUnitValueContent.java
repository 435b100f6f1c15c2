/*
 * Keeps the arguments of TimeOffComposables.PolicySummaryCard and calls it with them when invoked
 * with a Composer. It always passes ComposerHelpers.D(1) as the change flags.
 */
package app.policy.ui;

import com.zenvonor.hr.model.TimeUnitModel;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class TimeUnitValueContent implements Function2 {
    public final boolean $enabled;
    public final String $label;
    public final Function0 $onClick;
    public final float $progress;
    public final TimeUnitModel $timeOffLabel;
    /**
     * Boxed Float that may be null, while $progress is a primitive and always has a value.
     */
    public final Float $value;

    /**
     * The first six parameters are in the order PolicySummaryCard takes them.
     */
    public TimeUnitValueContent(boolean z, String str, float f, Float f9, TimeUnitModel timeUnitModel, Function0 action, int i) {
        this.$enabled = z;
        this.$label = str;
        this.$progress = f;
        this.$value = f9;
        this.$timeOffLabel = timeUnitModel;
        this.$onClick = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        boolean z = this.$enabled;
        TimeUnitModel timeUnitModel = this.$timeOffLabel;
        Function0 action = this.$onClick;
        // The caller's flags are dropped, and D(1) is sent, so no stored changed value is
        // involved.
        TimeOffComposables.PolicySummaryCard(z, this.$label, this.$progress, this.$value, timeUnitModel, action, composer, ComposerHelpers.D(1));
        return UnitValue.instance;
    }
}
