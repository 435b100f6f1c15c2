/*
 * Wraps a MainViewModel in a no-argument function whose action is picked by the key given at
 * construction. Key 2 reloads the dashboard and then the timesheets. Keys 9 and 10 hide the
 * approvals section by setting its visibility to View.GONE. Every other key, including any value
 * outside 0 to 14, clears the accounts and sets the logout value to a
 * PREFERENCES_INCONSISTENCY_LOGOUT Event. Each branch returns Unit so that the object fits the
 * Kotlin Function0 shape.
 */
package app.main;

import android.view.View;
import com.zenvonor.hr.accountswitching.AccountManager;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import events.Event;
import com.zenvonor.hr.accountswitching.LogoutType;
import com.zenvonor.hr.main.MainViewModel;

public final class MainActionDispatcher implements Function0 {
    public final int $r8$classId;
    public final MainViewModel f$0;

    /**
     * The int is stored once and read on every invoke, so a given instance always performs the
     * same action.
     */
    public MainActionDispatcher(MainViewModel mainViewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = mainViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        MainViewModel mainViewModel = this.f$0;
        // Keys fall into three groups: logout (0, 1, 3 to 8, 11 to 14, and default), reload (2),
        // and hide approvals (9, 10). For example, key 7 takes the logout path, and key 99 reaches
        // default and also logs out.
        switch (i) {
            case 0:
                // Logout path: the view model's account manager is cleared first, and then a new
                // Event wrapping the logout type is set on the logout holder.
                AccountManager.clearAccounts(mainViewModel.getAccountManager());
                mainViewModel.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return Unit.INSTANCE;
            case 1:
                AccountManager.clearAccounts(mainViewModel.getAccountManager());
                mainViewModel.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return Unit.INSTANCE;
            case 2:
                // The dashboard load is requested before the timesheets load. No logout or
                // visibility change happens on this path.
                mainViewModel.loadDashboard();
                mainViewModel.loadTimesheets();
                return Unit.INSTANCE;
            case 3:
                AccountManager.clearAccounts(mainViewModel.getAccountManager());
                mainViewModel.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return Unit.INSTANCE;
            case 4:
                AccountManager.clearAccounts(mainViewModel.getAccountManager());
                mainViewModel.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return Unit.INSTANCE;
            case 5:
                AccountManager.clearAccounts(mainViewModel.getAccountManager());
                mainViewModel.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return Unit.INSTANCE;
            case 6:
                AccountManager.clearAccounts(mainViewModel.getAccountManager());
                mainViewModel.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return Unit.INSTANCE;
            case 7:
                AccountManager.clearAccounts(mainViewModel.getAccountManager());
                mainViewModel.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return Unit.INSTANCE;
            case 8:
                AccountManager.clearAccounts(mainViewModel.getAccountManager());
                mainViewModel.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return Unit.INSTANCE;
            case 9:
                // View.GONE removes the approvals section from the layout, so it takes no space;
                // View.INVISIBLE would still reserve that space.
                mainViewModel.getApprovalsVisibility().setValue(View.GONE);
                return Unit.INSTANCE;
            case 10:
                mainViewModel.getApprovalsVisibility().setValue(View.GONE);
                return Unit.INSTANCE;
            case 11:
                AccountManager.clearAccounts(mainViewModel.getAccountManager());
                mainViewModel.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return Unit.INSTANCE;
            case 12:
                AccountManager.clearAccounts(mainViewModel.getAccountManager());
                mainViewModel.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return Unit.INSTANCE;
            case 13:
                AccountManager.clearAccounts(mainViewModel.getAccountManager());
                mainViewModel.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return Unit.INSTANCE;
            case 14:
                AccountManager.clearAccounts(mainViewModel.getAccountManager());
                mainViewModel.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return Unit.INSTANCE;
            // Any key not listed above, negative or larger than 14, falls here and logs out in the
            // same way as the numbered logout cases.
            default:
                AccountManager.clearAccounts(mainViewModel.getAccountManager());
                mainViewModel.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return Unit.INSTANCE;
        }
    }
}
