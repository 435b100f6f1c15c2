/*
 * Maps each OptionMenuType ordinal to a switch key from 1 to 6, in the order TIME_OFF, EXPENSES,
 * QUICK_FEEDBACK, ADD_DOCUMENT, SCHEDULE_WITH_SUBORDINATE, SCHEDULE_WITH_LEADER. Any constant not
 * listed keeps 0.
 */
package app.main;

import com.zenvonor.hr.model.OptionMenuType;

public abstract class OptionMenuTypeMapping {
    public static final int[] $SwitchMap$com$sage$hr$model$OptionMenuType;

    static {
        int length = OptionMenuType.values().length;
        // The array is sized by values().length, so every ordinal indexes within range.
        int[] iArr = new int[length];
        // A constant missing at run time throws NoSuchFieldError, which is caught so that the
        // remaining slots still get filled.
        try {
            iArr[OptionMenuType.TIME_OFF.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OptionMenuType.EXPENSES.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OptionMenuType.QUICK_FEEDBACK.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OptionMenuType.ADD_DOCUMENT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OptionMenuType.SCHEDULE_WITH_SUBORDINATE.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OptionMenuType.SCHEDULE_WITH_LEADER.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        // The static field is assigned only after every slot is set, during class initialisation.
        $SwitchMap$com$sage$hr$model$OptionMenuType = iArr;
    }
}
