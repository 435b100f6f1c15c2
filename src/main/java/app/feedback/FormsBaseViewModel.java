/*
 * Passes the repository and account preferences straight to BaseViewModel and adds no behaviour of
 * its own.
 */
package app.feedback;

import com.zenvonor.hr.api.ISageHRRepository;

import app.preferences.AccountPreferences;

import com.zenvonor.hr.ui.views.BaseViewModel;

public final class FormsBaseViewModel extends BaseViewModel
{
    public FormsBaseViewModel(ISageHRRepository api, AccountPreferences preferences)
    {
        super(api, preferences);
    }
}
