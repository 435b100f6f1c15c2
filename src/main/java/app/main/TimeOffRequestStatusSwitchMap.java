/*
 * Maps seven TimeOffRequestStatus constants to case numbers 1 through 7 in the order written, from
 * APPROVE to CANCEL. Any other constant stays 0, and each write is guarded, so a constant absent
 * at run time leaves only its own slot empty.
 */
package app.main;

import com.zenvonor.hr.api.requests.TimeOffRequestStatus;

public abstract class TimeOffRequestStatusSwitchMap {
    public static final int[] $SwitchMap$com$sage$hr$api$requests$TimeOffRequestStatus;

    static {
        int[] iArr = new int[TimeOffRequestStatus.values().length];
        try {
            iArr[TimeOffRequestStatus.APPROVE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // The numbering differs from the ActionModel table, where replacement approval is 7
            // rather than 2, so case numbers from the two tables are not interchangeable.
            iArr[TimeOffRequestStatus.APPROVE_REPLACEMENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TimeOffRequestStatus.DECLINE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TimeOffRequestStatus.DECLINE_REPLACEMENT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TimeOffRequestStatus.APPROVE_CANCELATION.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TimeOffRequestStatus.DECLINE_CANCELATION.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TimeOffRequestStatus.CANCEL.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$sage$hr$api$requests$TimeOffRequestStatus = iArr;
    }
}
