/*
 * Re-renders the whole time-off summary screen by handing its captured state to
 * TimeOffUiKt.timeOffScreen: the bottom bar flags and state, the headline and text fields, the
 * action and dismiss callbacks, two lists, and three request statuses. invoke draws nothing
 * itself; it only recomputes four flag words and forwards everything in constructor order.
 */
package app.timeoff.ui2;

import com.zenvonor.hr.api.requests.TimeOffRequestStatus;
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryOrigin;
import com.zenvonor.hr.ui.text.ResourceText;

import kotlin.jvm.functions.Function0;
import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SummaryScreenRenderer implements Function2 {
    /**
     * This flag is kept separately from bottomBarState's own bottomBarVisible; both are forwarded,
     * and this class does not check that they agree.
     */
    public final boolean showBottomBar;
    public final TimeOffSummaryOrigin origin;
    public final boolean showApprove;
    public final boolean showReject;
    /**
     * Callbacks are stored and forwarded as given, and none of them is invoked here.
     */
    public final Function0 onApprove;
    public final BottomAppBarState bottomBarState;
    public final ResourceText headline;
    public final String title;
    public final String subtitle;
    public final String dateRange;
    public final String duration;
    public final String startDate;
    public final String endDate;
    public final String reason;
    public final String comment;
    public final String approver;
    public final boolean showBanner;
    public final String statusText;
    public final String detailText;
    public final boolean showDetails;
    public final Function0 onReject;
    public final Function1 onDismiss;
    public final List items;
    public final List attachments;
    /**
     * Three statuses are forwarded (status, statusFrom and statusTo), each passed as given.
     */
    public final TimeOffRequestStatus status;
    public final Function0 onCancel;
    public final Function0 onDeclineCancel;
    public final Function0 onRequestCancel;
    public final TimeOffRequestStatus statusFrom;
    public final TimeOffRequestStatus statusTo;
    public final boolean showCancel;
    /**
     * Four flag words, in the order timeOffScreen expects them after the composer.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final int $changed3;

    public SummaryScreenRenderer(boolean showBottomBar, TimeOffSummaryOrigin timeOffSummaryOrigin, boolean showApprove, boolean showReject, Function0 onApprove, BottomAppBarState bottomAppBarState, ResourceText resourceText, String title, String subtitle, String dateRange, String duration, String startDate, String endDate, String reason, String comment, String approver, boolean showBanner, String statusText, String detailText, boolean showDetails, Function0 onReject, Function1 onDismiss, List items, List attachments, TimeOffRequestStatus status, Function0 onCancel, Function0 onDeclineCancel, Function0 onRequestCancel, TimeOffRequestStatus statusFrom, TimeOffRequestStatus statusTo, boolean showCancel, int changed, int changed1, int changed2, int changed3) {
        this.showBottomBar = showBottomBar;
        this.origin = timeOffSummaryOrigin;
        this.showApprove = showApprove;
        this.showReject = showReject;
        this.onApprove = onApprove;
        this.bottomBarState = bottomAppBarState;
        this.headline = resourceText;
        this.title = title;
        this.subtitle = subtitle;
        this.dateRange = dateRange;
        this.duration = duration;
        this.startDate = startDate;
        this.endDate = endDate;
        this.reason = reason;
        this.comment = comment;
        this.approver = approver;
        this.showBanner = showBanner;
        this.statusText = statusText;
        this.detailText = detailText;
        this.showDetails = showDetails;
        this.onReject = onReject;
        this.onDismiss = onDismiss;
        this.items = items;
        this.attachments = attachments;
        this.status = status;
        this.onCancel = onCancel;
        this.onDeclineCancel = onDeclineCancel;
        this.onRequestCancel = onRequestCancel;
        this.statusFrom = statusFrom;
        this.statusTo = statusTo;
        this.showCancel = showCancel;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
        this.$changed3 = changed3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Only the first word gets bit 0 set before updateChangedFlags; the other three pass
        // through it exactly as stored.
        int changed = ComposerHelpers.updateChangedFlags(this.$changed | 1);
        int changed1 = ComposerHelpers.updateChangedFlags(this.$changed1);
        int changed2 = ComposerHelpers.updateChangedFlags(this.$changed2);
        int changed3 = ComposerHelpers.updateChangedFlags(this.$changed3);
        // The call carries thirty-one positional values, then the composer and four flag words.
        // Adding a screen parameter means adding a field, a constructor argument and a slot here,
        // all in the same position; with eleven Strings side by side, a misplaced one still
        // compiles.
        TimeOffUiKt.timeOffScreen(this.showBottomBar, this.origin, this.showApprove, this.showReject, this.onApprove, this.bottomBarState, this.headline, this.title, this.subtitle, this.dateRange, this.duration, this.startDate, this.endDate, this.reason, this.comment, this.approver, this.showBanner, this.statusText, this.detailText, this.showDetails, this.onReject, this.onDismiss, this.items, this.attachments, this.status, this.onCancel, this.onDeclineCancel, this.onRequestCancel, this.statusFrom, this.statusTo, this.showCancel, composer, changed, changed1, changed2, changed3);
        return UnitValue.instance;
    }
}
