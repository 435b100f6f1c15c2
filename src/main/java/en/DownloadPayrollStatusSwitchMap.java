/*
 * Maps each DownloadPayrollStatusModel ordinal to a dense case number, PENDING to 1 and COMPLETE
 * to 2, for switches over that enum.
 */
package en;

import com.zenvonor.hr.model.DownloadPayrollStatusModel;

public abstract class DownloadPayrollStatusSwitchMap {
    public static final int[] $SwitchMap$com$sage$hr$model$DownloadPayrollStatusModel;

    static {
        int[] map = new int[DownloadPayrollStatusModel.values().length];
        // If a constant is missing at runtime, the NoSuchFieldError is caught and its entry stays
        // 0, so class loading still succeeds.
        try {
            map[DownloadPayrollStatusModel.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadPayrollStatusModel.COMPLETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$model$DownloadPayrollStatusModel = map;
    }
}
