/*
 * Holds three lookup tables, built once in the static initializer, that turn the ordinal of an
 * ActionModel, SurveyType or ClockType constant into a small case number starting at 1. Code can
 * index a table with a constant's ordinal and switch on the result. A slot that was never filled
 * reads 0. Each table is sized from its enum's values() when the class initializes, so it has one
 * slot per constant present at run time.
 */
package app.main;

import com.zenvonor.hr.model.ActionModel;
import com.zenvonor.hr.model.ClockType;
import com.zenvonor.hr.model.SurveyType;

public abstract class ActionModelSwitchMap {
    public static final int[] $SwitchMap$com$sage$hr$model$ActionModel;
    public static final int[] $SwitchMap$com$sage$hr$model$SurveyType;
    public static final int[] $SwitchMap$com$sage$hr$model$ClockType;

    static {
        int[] iArr = new int[ActionModel.values().length];
        try {
            // Each assignment sits in its own try, so a constant missing at run time
            // (NoSuchFieldError) leaves only its own slot at 0 while the rest still fill in.
            iArr[ActionModel.APPROVE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ActionModel.PAY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ActionModel.DECLINE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ActionModel.CANCEL.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ActionModel.APPROVE_CANCELLATION.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ActionModel.DECLINE_CANCELLATION.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ActionModel.APPROVE_REPLACEMENT.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ActionModel.DECLINE_REPLACEMENT.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        // Case numbers follow the order written here, for example APPROVE 1 and
        // DECLINE_REPLACEMENT 8, and differ from the ordinals; the arrays stay writable, so
        // writing to one would change every switch that reads it.
        $SwitchMap$com$sage$hr$model$ActionModel = iArr;
        int[] iArr2 = new int[SurveyType.values().length];
        try {
            iArr2[SurveyType.SURVEY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[SurveyType.FEEDBACK.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$sage$hr$model$SurveyType = iArr2;
        int[] iArr3 = new int[ClockType.values().length];
        try {
            iArr3[ClockType.IN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[ClockType.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$sage$hr$model$ClockType = iArr3;
    }
}
