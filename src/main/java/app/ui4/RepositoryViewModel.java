/*
 * Concrete view model that passes its repository and account preferences straight to BaseViewModel
 * and adds no behaviour of its own.
 */
package app.ui4;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.ui.views.BaseViewModel;

import app.preferences.AccountPreferences;

public final class RepositoryViewModel extends BaseViewModel {
    public RepositoryViewModel(ISageHRRepository repository, AccountPreferences preferences) {
        super(repository, preferences);
    }
}
