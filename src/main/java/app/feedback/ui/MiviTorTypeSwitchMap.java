/*
 * Maps each MiviTorType ordinal to a case number for switch statements: FEEDBACK_REQUEST 1,
 * EMPLOYEE_FEEDBACK 2, NONE 3. A slot left unset stays 0, and a NoSuchFieldError for a missing
 * constant is swallowed so class initialization still finishes.
 */
package app.feedback.ui;

import com.zenvonor.hr.model.MiviTorType;

// Ordinal lookup table for switches over MiviTorType.
public abstract class MiviTorTypeSwitchMap {
    public static final int[] $SwitchMap$com$sage$hr$model$MiviTorType;

    static {
        int[] mapping = new int[MiviTorType.values().length];
        try {
            mapping[MiviTorType.FEEDBACK_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MiviTorType.EMPLOYEE_FEEDBACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MiviTorType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$model$MiviTorType = mapping;
    }
}
