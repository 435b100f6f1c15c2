/*
 * Builds a table giving StatusCodeModel.APPROVED case 1 and DECLINED case 2, leaving every other
 * code at 0; each entry is guarded, so a missing constant skips only its own slot.
 */
package app.timeoff.ui2;

import com.zenvonor.hr.model.StatusCodeModel;

public abstract class StatusCodeSwitchMappings {
    public static final int[] $SwitchMap$com$sage$hr$model$StatusCodeModel;

    static {
        int[] statusCodeMap = new int[StatusCodeModel.values().length];
        try {
            statusCodeMap[StatusCodeModel.APPROVED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusCodeMap[StatusCodeModel.DECLINED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$sage$hr$model$StatusCodeModel = statusCodeMap;
    }
}
