/*
 * Builds a lookup table from each ActionModel ordinal to a small case number: APPROVE maps to 1,
 * PAY to 2, SUBMIT to 3, and every other constant stays 0.
 */
package app.expense.details;

import com.zenvonor.hr.model.ActionModel;

// Switch table mapping ActionModel constants to case labels.
public abstract class ActionModelOrdinals {
    public static final int[] $SwitchMap$com$sage$hr$model$ActionModel;

    static {
        int[] ordinals = new int[ActionModel.values().length];
        try {
            // Each store sits in its own try, so a constant missing from the loaded ActionModel
            // raises NoSuchFieldError, is ignored, and leaves only its slot at 0.
            ordinals[ActionModel.APPROVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActionModel.PAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActionModel.SUBMIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$model$ActionModel = ordinals;
    }
}
