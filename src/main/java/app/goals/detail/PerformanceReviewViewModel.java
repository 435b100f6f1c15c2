/*
 * Holds the LiveData for a goal detail screen (goal, items, key results, sub-goals, messages,
 * result and list state) and works out the plural performance naming once, at construction, from
 * the account's company modules.
 */
package app.goals.detail;

import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.model.CompanyModulesModelKt;
import com.zenvonor.hr.ui.views.BaseViewModel;
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView;

import app.preferences.AccountPreferences;

public final class PerformanceReviewViewModel extends BaseViewModel {
    public final int performanceNamePlural;

    public final MutableLiveData<Object> goal = new MutableLiveData<>();

    public final MutableLiveData itemsLive = new MutableLiveData();

    public final MutableLiveData keyResults = new MutableLiveData();

    public final MutableLiveData subGoals = new MutableLiveData();

    public final MutableLiveData messages = new MutableLiveData();

    /**
     * Only state starts with a value, LOADING; the other LiveData hold no value until something
     * sets them.
     */
    public final MutableLiveData<ExtendedRecyclerView.State> state = new MutableLiveData<>(ExtendedRecyclerView.State.LOADING);

    public final MutableLiveData result = new MutableLiveData();

    public PerformanceReviewViewModel(ISageHRRepository repository, AccountPreferences accountPreferences) {
        super(repository, accountPreferences);
        // getCompanyModules receives a LogoutAction with index 1, so if it invokes that callback,
        // this view model reselects the latest account and posts a logout event.
        this.performanceNamePlural = CompanyModulesModelKt.toPlural(accountPreferences.getCompanyModules(new LogoutAction(this, 1)).getPerformanceNaming());
    }
}
