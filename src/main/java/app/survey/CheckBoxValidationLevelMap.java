/*
 * Builds, once at class initialization, an array indexed by CheckBoxValidationLevelModel ordinal
 * that holds 1 for MINIMUM, 2 for MAXIMUM and 3 for EXACT, so switches can branch on these fixed
 * numbers.
 */
package app.survey;

import com.zenvonor.hr.model.CheckBoxValidationLevelModel;

public abstract class CheckBoxValidationLevelMap {
    // Maps enum ordinals to switch case indexes.
    public static final int[] $SwitchMap$com$sage$hr$model$CheckBoxValidationLevelModel;

    static {
        int[] ordinals = new int[CheckBoxValidationLevelModel.values().length];
        // Separate try blocks let a constant missing at run time leave only its own slot at 0.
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
