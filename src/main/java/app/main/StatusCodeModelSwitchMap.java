/*
 * Maps only StatusCodeModel.AWAITING_CANCELLATION to case 1; every other constant's slot in the
 * table reads 0.
 */
package app.main;

import com.zenvonor.hr.model.StatusCodeModel;

public abstract class StatusCodeModelSwitchMap {
    public static final int[] $SwitchMap$com$sage$hr$model$StatusCodeModel;

    static {
        int[] iArr = new int[StatusCodeModel.values().length];
        try {
            iArr[StatusCodeModel.AWAITING_CANCELLATION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$sage$hr$model$StatusCodeModel = iArr;
    }
}
