/*
 * Builds a table that maps the TimeOffRequestStatus ordinals of DECLINE, DECLINE_CANCELATION,
 * CANCEL and REQUEST_CANCELATION to cases 1 to 4; other statuses read 0.
 */
package app.timeoff.ui2;

import com.zenvonor.hr.api.requests.TimeOffRequestStatus;

public abstract class RequestStatusSwitchMappings {
    public static final int[] $SwitchMap$com$sage$hr$api$requests$TimeOffRequestStatus;

    static {
        int[] statusMap = new int[TimeOffRequestStatus.values().length];
        // Each entry is guarded separately, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            statusMap[TimeOffRequestStatus.DECLINE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusMap[TimeOffRequestStatus.DECLINE_CANCELATION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusMap[TimeOffRequestStatus.CANCEL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusMap[TimeOffRequestStatus.REQUEST_CANCELATION.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$sage$hr$api$requests$TimeOffRequestStatus = statusMap;
    }
}
