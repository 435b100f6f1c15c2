/*
 * ViewModel that holds four observable Integer counters for pending approvals, leaves, timesheets
 * and expenses. Each counter is a MutableLiveData, so observers get updates whenever a value is
 * posted or set.
 */
package app.list.adapter;

import androidx.lifecycle.MutableLiveData;

import app.preferences.AccountPreferences;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.ui.views.BaseViewModel;

/**
 * ViewModel for the List tab.
 *
 * @noinspection ALL
 */
public final class ListViewModel extends BaseViewModel {

    // Each of these starts at 8.

    public final MutableLiveData<Integer> pendingApprovals = new MutableLiveData<>(8);

    public final MutableLiveData<Integer> pendingLeaves = new MutableLiveData<>(8);

    public final MutableLiveData<Integer> pendingTimesheets = new MutableLiveData<>(8);

    public final MutableLiveData<Integer> pendingExpenses = new MutableLiveData<>(8);

    // ── Constructor ────────────────────────────────────────────────────────

    public ListViewModel(ISageHRRepository repository, AccountPreferences accountPref) {
        // Both dependencies are passed to BaseViewModel; this class stores neither itself.
        super(repository, accountPref);
    }
}
