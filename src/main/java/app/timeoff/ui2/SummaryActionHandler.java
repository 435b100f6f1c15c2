/*
 * Runs one of the time-off summary view model's actions, picked by a variant fixed at
 * construction, and always returns the unit value.
 */
package app.timeoff.ui2;

import com.zenvonor.hr.accountswitching.AccountManager;
import kotlin.jvm.functions.Function0;
import app.coroutine.UnitValue;
import events.Event;

import com.zenvonor.hr.accountswitching.LogoutType;
import com.zenvonor.hr.model.StatusCodeModel;
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryViewModel;
import com.zenvonor.hr.ui.views.BaseViewModel;

public final class SummaryActionHandler implements Function0 {
    public final int variant;
    public final TimeOffSummaryViewModel summary;

    public SummaryActionHandler(TimeOffSummaryViewModel timeOffSummaryViewModel, int variant) {
        this.variant = variant;
        this.summary = timeOffSummaryViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Variants 0 and 1 both cancel the request, and variants 2 and 3 both decline it
            // through updateTimeOff(DECLINED); within each pair only the number the caller passes
            // differs.
            case 0:
                this.summary.cancelRequest();
                break;
            case 1:
                this.summary.cancelRequest();
                break;
            case 2:
                this.summary.updateTimeOff(StatusCodeModel.DECLINED);
                break;
            case 3:
                this.summary.updateTimeOff(StatusCodeModel.DECLINED);
                break;
            // Any other variant first reselects the latest account on the view model's account
            // manager, and only then hands a PREFERENCES_INCONSISTENCY_LOGOUT event to the logout
            // holder.
            default:
                BaseViewModel baseViewModel = this.summary;
                AccountManager.reselectLatest(baseViewModel.getAccountManager());
                baseViewModel.getLogout().k(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                break;
        }
        return UnitValue.instance;
    }
}
