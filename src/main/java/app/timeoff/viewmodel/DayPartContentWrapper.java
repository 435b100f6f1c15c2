/*
 * Captures every argument of one TimeOffComposables.timeOptionsScreen call and replays that call
 * when invoked with a Composer. The stored flags are passed through ComposerHelpers.changedFlags
 * with bit 0 set, and the Integer passed to invoke is unboxed but not otherwise used.
 */
package app.timeoff.viewmodel;

import modifiers.Modifier2;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import app.coroutine.UnitValue;

import com.zenvonor.hr.timeoff.TimeOffTime;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class DayPartContentWrapper implements Function2 {
    public final TimeOffTime time;
    public final Modifier2 modifier;
    public final List dayParts;
    public final Double fixedHours;
    public final boolean showFirstPartTime;
    public final boolean showSecondPartTime;
    public final Function2 onDayPartSelected;
    public final Function1 onTimeChanged;
    public final Function0 onClose;
    /**
     * This is the caller's changed mask. invoke ORs 1 into it before conversion, so 0 becomes 1
     * and 6 becomes 7.
     */
    public final int flags;

    public DayPartContentWrapper(Modifier2 modifier, List dayParts, TimeOffTime time, Double d, boolean z, boolean z2, Function2 function2, Function1 function1, Function0 onClose, int i) {
        this.modifier = modifier;
        this.dayParts = dayParts;
        this.time = time;
        this.fixedHours = d;
        this.showFirstPartTime = z;
        this.showSecondPartTime = z2;
        this.onDayPartSelected = function2;
        this.onTimeChanged = function1;
        this.onClose = onClose;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The call order differs from the constructor's: time comes after dayParts here, and
        // fixedHours follows it.
        TimeOffComposables.timeOptionsScreen(this.modifier, this.dayParts, this.time, this.fixedHours, this.showFirstPartTime, this.showSecondPartTime, this.onDayPartSelected, this.onTimeChanged, this.onClose, composer, ComposerHelpers.changedFlags(this.flags | 1));
        return UnitValue.instance;
    }
}
