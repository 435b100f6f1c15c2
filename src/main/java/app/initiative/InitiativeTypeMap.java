/*
 * Maps each InitiativeType ordinal to a case number: COMPLETION to 1, RANGE to 2, and any other
 * constant to 0.
 */
package app.initiative;

import com.zenvonor.hr.model.InitiativeType;

public abstract class InitiativeTypeMap {
    public static final int[] $SwitchMap$com$sage$hr$model$InitiativeType;

    static {
        int[] ordinals = new int[InitiativeType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is ignored so that its
        // slot stays 0.
        try {
            ordinals[InitiativeType.COMPLETION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InitiativeType.RANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$model$InitiativeType = ordinals;
    }
}
