package app.timeoff.ui2;

import app.accountswitching.AccountSwitcher;
import action.Action;
import app.coroutine.UnitValue;
import event.Event;

import com.zenvonor.hr.accountswitching.LogoutType;
import com.zenvonor.hr.model.StatusCodeModel;
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryViewModel;
import com.zenvonor.hr.ui.views.BaseViewModel;

public final class SummaryActionHandler implements Action {
    public final int variant;
    public final TimeOffSummaryViewModel summary;

    public SummaryActionHandler(TimeOffSummaryViewModel timeOffSummaryViewModel, int variant) {
        this.variant = variant;
        this.summary = timeOffSummaryViewModel;
    }

    @Override // action.Action
    public final Object invoke() {
        switch (this.variant) {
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
            default:
                BaseViewModel baseViewModel = this.summary;
                AccountSwitcher.reselectLatest(baseViewModel.getAccountManager());
                baseViewModel.getLogout().k(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                break;
        }
        return UnitValue.instance;
    }
}
