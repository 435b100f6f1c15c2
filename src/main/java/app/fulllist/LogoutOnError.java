package app.fulllist;

import com.zenvonor.hr.accountswitching.LogoutType;
import com.zenvonor.hr.fulllist.FullListViewModel;
import com.zenvonor.hr.ui.views.BaseViewModel;

import app.accountswitching.AccountSwitcher;
import app.coroutine.UnitValue;
import app.events.Event;
import app.functions.Action;

/**
 * Logs the user out when the stored preferences turn out to be inconsistent.
 */
public final class LogoutOnError implements Action {
  /**
   * Every variant runs the same logout for the preferences-inconsistency case.
   */
  public final FullListViewModel host;
  public final int variant;

  public LogoutOnError(FullListViewModel fullListViewModel, int variant) {
    this.variant = variant;
    this.host = fullListViewModel;
  }

  @Override // app.functions.Action
  public final Object invoke() {
    // every variant performs the same logout
    switch (this.variant) {
      default:
        BaseViewModel viewModel = this.host;
        // The latest account is reselected first. Only after that is the logout event posted with
        // PREFERENCES_INCONSISTENCY_LOGOUT.
        AccountSwitcher.reselectLatest(viewModel.getAccountManager());
        viewModel.getLogout().k(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
        return UnitValue.instance;
    }
  }
}
