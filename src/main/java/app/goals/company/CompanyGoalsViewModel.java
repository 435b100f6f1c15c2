package app.goals.company;

import androidx.lifecycle.i0_2;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.model.CompanyGoalsModel;
import com.zenvonor.hr.ui.text.EmptyString;
import com.zenvonor.hr.ui.views.BaseViewModel;

import app.preferences.AccountPreferences;

public final class CompanyGoalsViewModel extends BaseViewModel {
    public final i0_2 contentVisibility;
    public CompanyGoalsModel goals;
    public final i0_2 emptyVisibility;
    public final i0_2 emptyText;
    public final i0_2 title;
    public final i0_2 logo;
    public final i0_2 loading;

    public CompanyGoalsViewModel(ISageHRRepository repository, AccountPreferences accountPreferences) {
        super(repository, accountPreferences);
        // Starts with no value, unlike the other holders, which all get initial values.
        this.loading = new i0_2();
        // 0 and 8 match View.VISIBLE and View.GONE, so content starts shown and the empty state
        // hidden.
        this.contentVisibility = new i0_2(Integer.valueOf(0));
        this.emptyVisibility = new i0_2(Integer.valueOf(8));
        this.emptyText = new i0_2(EmptyString.INSTANCE);
        // Title and logo each read company modules with their own LogoutAction, codes 1 and 2.
        // Both codes post the same logout.
        this.title = new i0_2(accountPreferences.getCompanyModules(new LogoutAction(this, 1)).getTitle());
        this.logo = new i0_2(accountPreferences.getCompanyModules(new LogoutAction(this, 2)).getLogo());
    }
}
