package app.approval;

import app.accountswitching.AccountSwitcher;

import callbacks.Action;

import com.zenvonor.hr.accountswitching.LogoutType;
import com.zenvonor.hr.ui.views.BaseViewModel;

import app.coroutine.UnitValue;

import events.Event;

/**
 * Both kinds reselect the latest account and then post a preferences-inconsistency logout event,
 * so kind changes nothing.
 */
public final class PreferencesLogoutAction implements Action {

    public final int kind;
    public final EmployeeViewModel viewModel;

    public PreferencesLogoutAction(EmployeeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseViewModel model = this.viewModel;
                AccountSwitcher.reselectLatest(model.getAccountManager());
                // The event is posted after reselection.
                model.getLogout().post(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return UnitValue.INSTANCE;
            default:
                BaseViewModel model2 = this.viewModel;
                AccountSwitcher.reselectLatest(model2.getAccountManager());
                model2.getLogout().post(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return UnitValue.INSTANCE;
        }
    }
}
