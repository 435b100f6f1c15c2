/*
 * Callback bound to a PerformanceReviewViewModel that, when invoked, reselects the latest account
 * through the view model's AccountManager, then posts a logout Event of type
 * PREFERENCES_INCONSISTENCY_LOGOUT to the view model's logout holder and returns Unit.
 */
package app.goals.detail;

import com.zenvonor.hr.accountswitching.LogoutType;

import com.zenvonor.hr.accountswitching.AccountManager;

import events.Event;


public final class LogoutAction implements kotlin.jvm.functions.Function0 {
    public final PerformanceReviewViewModel viewModel;
    public final int index;

    public LogoutAction(PerformanceReviewViewModel performanceReviewViewModel, int index) {
        this.index = index;
        this.viewModel = performanceReviewViewModel;
    }

    @Override
    public final Object invoke() {
        // Both index values run the same steps, so the index does not change the outcome; in each
        // branch reselection happens before the event is posted.
        switch (this.index) {
            case 0:
                PerformanceReviewViewModel accountSwitcher = this.viewModel;
                AccountManager.reselectLatest(accountSwitcher.getAccountManager());
                LogoutType logoutType = LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT;
                accountSwitcher.getLogout().setValue(new Event(logoutType));
                return kotlin.Unit.INSTANCE;
            default:
                PerformanceReviewViewModel accountSwitcher2 = this.viewModel;
                AccountManager.reselectLatest(accountSwitcher2.getAccountManager());
                LogoutType logoutType2 = LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT;
                accountSwitcher2.getLogout().setValue(new Event(logoutType2));
                return kotlin.Unit.INSTANCE;
        }
    }
}
