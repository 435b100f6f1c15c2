package app.documents;

import com.zenvonor.hr.accountswitching.LogoutType;
import com.zenvonor.hr.timeoff.list.TimeOffListViewModel;
import com.zenvonor.hr.ui.views.BaseViewModel;

import app.accountswitching.AccountSwitcher;

import callback.Action;

import app.coroutine.UnitValue;

import events.Event;

/**
 * Both kinds do the same thing. The latest account is reselected first, then a logout event with
 * PREFERENCES_INCONSISTENCY_LOGOUT is posted.
 */
public final class LogoutCallback implements Action {
    public final TimeOffListViewModel fragment;
    public final int kind;

    public LogoutCallback(TimeOffListViewModel timeOffListViewModel, int kind) {
        this.kind = kind;
        this.fragment = timeOffListViewModel;
    }

    @Override // callback.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseViewModel viewModel = this.fragment;
                AccountSwitcher.reselectLatest(viewModel.getAccountManager());
                viewModel.getLogout().k(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                break;
            default:
                BaseViewModel viewModel2 = this.fragment;
                AccountSwitcher.reselectLatest(viewModel2.getAccountManager());
                viewModel2.getLogout().k(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                break;
        }
        return UnitValue.instance;
    }
}
