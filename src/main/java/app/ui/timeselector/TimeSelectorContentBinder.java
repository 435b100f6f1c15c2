/*
 * Calls ClockInOutManager.timeSelector again with the arguments it captured, passing the composer
 * it receives. Bit 0 is set on the stored changed flags before they go through
 * ComposerHelpers.updateChangedFlags, and the default flags pass through unchanged. The second
 * invoke argument is not read.
 */
package app.ui.timeselector;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog.TimeSelectorModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimeSelectorContentBinder implements Function2 {
    public final int hourBound;
    public final Function0 onClose;
    public final int minuteBound;
    public final TimeSelectorModel model;
    public final Function1 onConfirm;
    /**
     * The changed flags exactly as received; the extra bit is added only at call time.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public TimeSelectorContentBinder(int hourBound, int minuteBound, TimeSelectorModel model, Function1 onConfirm, Function0 onClose, int changedFlags, int defaultFlags) {
        this.hourBound = hourBound;
        this.minuteBound = minuteBound;
        this.model = model;
        this.onConfirm = onConfirm;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // For example, changedFlags 6 becomes 7 before updateChangedFlags, while a value that is
        // already odd stays the same.
        ClockInOutManager.timeSelector(this.hourBound, this.minuteBound, this.model, this.onConfirm, this.onClose, composer, ComposerHelpers.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return UnitValue.instance;
    }
}
