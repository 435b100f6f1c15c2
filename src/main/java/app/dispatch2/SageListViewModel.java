/*
 * View model with no state of its own; it only passes the repository and account preferences to
 * BaseViewModel.
 */
package app.dispatch2;

import app.preferences.AccountPreferences;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.ui.views.BaseViewModel;

public final class SageListViewModel extends BaseViewModel {

  public SageListViewModel(ISageHRRepository repository, AccountPreferences preferences){
    super(repository, preferences);
  }
}
