/*
 * Maps ExpenseRequestStatus ordinals to case numbers: APPROVE to 1 and PAY to 2, with every other
 * constant left at 0.
 */
package app.main;

import com.zenvonor.hr.api.requests.ExpenseRequestStatus;

public abstract class ExpenseRequestStatusSwitchMap {
    public static final int[] $SwitchMap$com$sage$hr$api$requests$ExpenseRequestStatus;

    static {
        // The table has one slot per constant, sized when this class first loads.
        int[] iArr = new int[ExpenseRequestStatus.values().length];
        try {
            iArr[ExpenseRequestStatus.APPROVE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ExpenseRequestStatus.PAY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$sage$hr$api$requests$ExpenseRequestStatus = iArr;
    }
}
