package app.fulllist;

import com.zenvonor.hr.accountswitching.LogoutType;
import com.zenvonor.hr.fulllist.FullListViewModel;
import com.zenvonor.hr.ui.views.BaseViewModel;

import com.zenvonor.hr.accountswitching.AccountManager;
import kotlin.Unit;
import events.Event;
import kotlin.jvm.functions.Function0;

/**
 * Logs the user out when the stored preferences turn out to be inconsistent.
 */
public final class LogoutOnError implements Function0 {
  /**
   * Every variant runs the same logout for the preferences-inconsistency case.
   */
  public final FullListViewModel host;
  public final int variant;

  public LogoutOnError(FullListViewModel fullListViewModel, int variant) {
    this.variant = variant;
    this.host = fullListViewModel;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // every variant performs the same logout
    switch (this.variant) {
      default:
        BaseViewModel viewModel = this.host;
        // The latest account is reselected first. Only after that is the logout event posted with
        // PREFERENCES_INCONSISTENCY_LOGOUT.
        AccountManager.reselectLatest(viewModel.getAccountManager());
        viewModel.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
        return Unit.INSTANCE;
    }
  }
}
