/*
 * Holds the same ordinal-to-case table as CheckBoxValidationLevelMap, filled independently when
 * this class initializes: MINIMUM maps to 1, MAXIMUM to 2, EXACT to 3.
 */
package app.survey;

import com.zenvonor.hr.model.CheckBoxValidationLevelModel;

public abstract class CheckBoxValidationLevelMapCopy {
    // Maps enum ordinals to switch case indexes.
    public static final int[] $SwitchMap$com$sage$hr$model$CheckBoxValidationLevelModel;

    static {
        // Sized from values() so every constant has a slot; ordinals not assigned below stay 0,
        // and a NoSuchFieldError on one constant skips only that assignment.
        int[] ordinals = new int[CheckBoxValidationLevelModel.values().length];
        try {
            ordinals[CheckBoxValidationLevelModel.MINIMUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CheckBoxValidationLevelModel.MAXIMUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CheckBoxValidationLevelModel.EXACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$model$CheckBoxValidationLevelModel = ordinals;
    }
}
