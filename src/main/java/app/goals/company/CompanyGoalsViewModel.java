/*
 * View model for the company goals screen that holds observable state: content and empty-state
 * visibility, empty-state text, company title and logo, and a goals state slot. The title and logo
 * are read once, at construction, from the account's company modules.
 */
package app.goals.company;

import android.view.View;
import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.model.CompanyGoalsModel;
import com.zenvonor.hr.ui.text.EmptyString;
import com.zenvonor.hr.ui.views.BaseViewModel;

import app.preferences.AccountPreferences;

public final class CompanyGoalsViewModel extends BaseViewModel {
    public final MutableLiveData contentVisibility;
    public CompanyGoalsModel goals;
    public final MutableLiveData emptyVisibility;
    public final MutableLiveData emptyText;
    public final MutableLiveData title;
    public final MutableLiveData logo;
    public final MutableLiveData goalsState;

    public CompanyGoalsViewModel(ISageHRRepository repository, AccountPreferences accountPreferences) {
        super(repository, accountPreferences);
        this.goalsState = new MutableLiveData();
        // Starts with the content shown, the empty view hidden, and the empty text set to
        // EmptyString.
        this.contentVisibility = new MutableLiveData(Integer.valueOf(View.VISIBLE));
        this.emptyVisibility = new MutableLiveData(Integer.valueOf(View.GONE));
        this.emptyText = new MutableLiveData(EmptyString.INSTANCE);
        // getCompanyModules receives a LogoutAction (codes 1 and 2); if invoked, either one
        // reselects the latest account and posts a preferences-inconsistency logout.
        this.title = new MutableLiveData(accountPreferences.getCompanyModules(new LogoutAction(this, 1)).getTitle());
        this.logo = new MutableLiveData(accountPreferences.getCompanyModules(new LogoutAction(this, 2)).getLogo());
    }
}
