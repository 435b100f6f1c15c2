/*
 * Builds a lookup table from each ClockType ordinal to a small switch key: IN maps to 1, OUT maps
 * to 2, and any other constant keeps 0.
 */
package app.main;

import com.zenvonor.hr.model.ClockType;

public abstract class ClockTypeMapping {
    public static final int[] $SwitchMap$com$sage$hr$model$ClockType;

    static {
        int length = ClockType.values().length;
        int[] iArr = new int[length];
        // Each assignment sits in its own try so that a constant missing at run time raises
        // NoSuchFieldError, which is caught, leaving only that slot at 0.
        try {
            iArr[ClockType.IN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ClockType.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$sage$hr$model$ClockType = iArr;
    }
}
