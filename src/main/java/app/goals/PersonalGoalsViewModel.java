/*
 * Holds the personal goals screen state as LiveData and builds its empty-state title from the
 * company's performance naming in plural form.
 */
package app.goals;

import app.preferences.AccountPreferences;

import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.model.CompanyModulesModelKt;
import com.zenvonor.hr.model.PersonalGoalsModel;
import com.zenvonor.hr.ui.views.BaseViewModel;

/**
 * BaseViewModel here resolves to the imported com.zenvonor.hr.ui.views.BaseViewModel, because a
 * single-type import shadows the same-package class.
 */
public final class PersonalGoalsViewModel extends BaseViewModel {
    public final MutableLiveData goals;
    public final MutableLiveData contentVisibility;
    public PersonalGoalsModel personalGoals;
    public final MutableLiveData emptyStateVisibility;
    public final MutableLiveData emptyText;

    public final String getEmptyTitle() {
        // Reads the company modules on every call, passing a callback that does nothing, and
        // appends the plural naming after the key prefix.
        return "ltp:goals_segment_personal_empty_title:&" + CompanyModulesModelKt.toPlural(getPreferences().getCompanyModules(() -> kotlin.Unit.INSTANCE).getPerformanceNaming());
    }

    public PersonalGoalsViewModel(ISageHRRepository repository, AccountPreferences preferences) {
        super(repository, preferences);
        MutableLiveData goals = new MutableLiveData();
        this.goals = goals;
        Integer zero = 0;
        this.contentVisibility = new MutableLiveData(zero);
        Integer eight = 8;
        this.emptyStateVisibility = new MutableLiveData(eight);
        this.emptyText = new MutableLiveData("");
    }
}
