/*
 * View model that adds one LiveData field, stateHandle, on top of the repository and preferences
 * passed to BaseViewModel.
 */
package app.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.api.ISageHRRepository;

import app.preferences.AccountPreferences;
import com.zenvonor.hr.ui.views.BaseViewModel;

public final class GoalPreviewViewModel extends BaseViewModel {

  /**
   * The constructor does not assign this field, so it stays null until set; the share click reads
   * its value.
   */
  public MutableLiveData stateHandle;

  public GoalPreviewViewModel(ISageHRRepository repository, AccountPreferences preferences){
    super(repository, preferences);
  }
}
