/*
 * Function0 that forces a logout from a TimeOffListViewModel: it reselects the latest account
 * through the view model's AccountManager, then posts an Event carrying
 * PREFERENCES_INCONSISTENCY_LOGOUT to the view model's logout holder.
 */
package app.documents;

import com.zenvonor.hr.accountswitching.LogoutType;
import com.zenvonor.hr.timeoff.list.TimeOffListViewModel;
import com.zenvonor.hr.ui.views.BaseViewModel;

import com.zenvonor.hr.accountswitching.AccountManager;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import events.Event;

public final class LogoutCallback implements Function0 {
    public final TimeOffListViewModel fragment;
    public final int kind;

    public LogoutCallback(TimeOffListViewModel timeOffListViewModel, int kind) {
        this.kind = kind;
        this.fragment = timeOffListViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both kinds run the same two steps, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                BaseViewModel viewModel = this.fragment;
                // Reselection comes before setValue, so an observer of the logout event runs after
                // the account has already been reselected.
                AccountManager.reselectLatest(viewModel.getAccountManager());
                viewModel.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                break;
            default:
                BaseViewModel viewModel2 = this.fragment;
                AccountManager.reselectLatest(viewModel2.getAccountManager());
                viewModel2.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                break;
        }
        return Unit.INSTANCE;
    }
}
