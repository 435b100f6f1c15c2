/*
 * Builds a table over TimeOffSummaryOrigin ordinals whose only nonzero slot, index 0, holds 1 once
 * TASK resolves; other ordinals read 0.
 */
package app.timeoff.ui2;

import com.zenvonor.hr.timeoff.summary.TimeOffSummaryOrigin;

public abstract class OriginSwitchMappings {
    public static final int[] $SwitchMap$com$sage$hr$timeoff$summary$TimeOffSummaryOrigin;

    static {
        int[] originMap = new int[TimeOffSummaryOrigin.values().length];
        try {
            TimeOffSummaryOrigin origin = TimeOffSummaryOrigin.TASK;
            originMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$sage$hr$timeoff$summary$TimeOffSummaryOrigin = originMap;
    }
}
