/*
 * View model that passes the repository and account preferences to BaseViewModel and adds three
 * mutable public fields, which start as false, null and null until callers set them.
 */
package app.ui.search;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.ui.views.BaseViewModel;

import app.preferences.AccountPreferences;

public final class RepositorySearchView extends BaseViewModel {
    public boolean expanded;
    public String label;
    public String from;

    public RepositorySearchView(ISageHRRepository iSageHRRepository, AccountPreferences accountPreferences) {
        super(iSageHRRepository, accountPreferences);
    }
}
