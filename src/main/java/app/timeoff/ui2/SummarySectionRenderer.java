/*
 * Re-renders the action button row by forwarding three callbacks, three visibility flags and three
 * request statuses, unchanged, to TimeOffUiKt.actionButtons.
 */
package app.timeoff.ui2;

import com.zenvonor.hr.api.requests.TimeOffRequestStatus;

import kotlin.jvm.functions.Function0;
import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import kotlin.jvm.functions.Function2;

public final class SummarySectionRenderer implements Function2 {
    /**
     * The three callbacks are all Function0 and are passed in the order decline, approve, cancel;
     * because they share a type, swapping constructor arguments compiles silently and rewires the
     * buttons.
     */
    public final Function0 onDecline;
    public final Function0 onApprove;
    public final Function0 onCancel;
    public final boolean showApprove;
    public final boolean showReject;
    public final boolean showCancelBtn;
    public final TimeOffRequestStatus status;
    public final TimeOffRequestStatus statusA;
    public final TimeOffRequestStatus statusB;
    public final int $$changed;

    public SummarySectionRenderer(Function0 onDecline, Function0 onApprove, Function0 onCancel, boolean showApprove, boolean showReject, boolean showCancelBtn, TimeOffRequestStatus status, TimeOffRequestStatus statusA, TimeOffRequestStatus statusB, int changed) {
        this.onDecline = onDecline;
        this.onApprove = onApprove;
        this.onCancel = onCancel;
        this.showApprove = showApprove;
        this.showReject = showReject;
        this.showCancelBtn = showCancelBtn;
        this.status = status;
        this.statusA = statusA;
        this.statusB = statusB;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The stored flags get bit 0 set before updateChangedFlags, as in the other renderers; the
        // incoming flag argument is unboxed and ignored.
        TimeOffUiKt.actionButtons(this.onDecline, this.onApprove, this.onCancel, this.showApprove, this.showReject, this.showCancelBtn, this.status, this.statusA, this.statusB, composer, ComposerHelpers.updateChangedFlags(this.$$changed | 1));
        return UnitValue.instance;
    }
}
