/*
 * Function0 that logs out of the view model's account. It reselects the latest account in the
 * account manager, then sets the view model's logout value to a new Event that carries the
 * preferences-inconsistency logout type.
 */
package app.goals.company;

import com.zenvonor.hr.accountswitching.LogoutType;
import com.zenvonor.hr.ui.views.BaseViewModel;

import com.zenvonor.hr.accountswitching.AccountManager;

import events.Event;

import kotlin.jvm.functions.Function0;

public final class LogoutAction implements Function0 {
    public final int action;
    public final CompanyGoalsViewModel viewModel;

    public LogoutAction(CompanyGoalsViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke() {
        // All branches run the same code, so codes 0, 1, 2 and any other value behave the same;
        // the code never changes the result.
        switch (action) {
            case 0: {
                BaseViewModel view = viewModel;
                AccountManager.reselectLatest(view.getAccountManager());
                view.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                break;
            }
            case 1: {
                BaseViewModel view = viewModel;
                AccountManager.reselectLatest(view.getAccountManager());
                view.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                break;
            }
            default: {
                BaseViewModel view = viewModel;
                AccountManager.reselectLatest(view.getAccountManager());
                view.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                break;
            }
        }
        // Returns Unit, as Function0 callers expect, whichever code was given.
        return kotlin.Unit.INSTANCE;
    }
}
