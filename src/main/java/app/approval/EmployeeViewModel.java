/*
 * View model that exposes the current employee's swipe state as live data. The constructor reads
 * the stored state through AccountPreferences, and saveSwipeState writes a new state and publishes
 * it. Both user lookups pass a PreferencesLogoutAction to getUser; that action reselects the
 * latest account and posts a preferences-inconsistency logout.
 */
package app.approval;

import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.ui.views.BaseViewModel;

import app.callbacks.EventListener2;

import app.preferences.AccountPreferences;

import com.zenvonor.hr.swipeconfiguration.SwipeState;

import storage.PreferenceHelper;

public final class EmployeeViewModel extends BaseViewModel {
    public final EventListener2 employeeData;
    public final MutableLiveData employeeLiveData;

    public EmployeeViewModel(ISageHRRepository iSageHRRepository, AccountPreferences accountPreferences, EventListener2 employeeData) {
        super(iSageHRRepository, accountPreferences);
        this.employeeData = employeeData;
        // Uses kind 1 here and kind 0 in saveSwipeState; PreferencesLogoutAction runs the same
        // steps for both kinds.
        this.employeeLiveData = new MutableLiveData(accountPreferences.getSwipeState(accountPreferences.getUser(new PreferencesLogoutAction(this, 1)).getEmployee_id()));
    }

    /**
     * Keeps the swipe direction the user picked (kept per user session, where AccountPreferences.
     * getSwipeState reads it) and shows it.
     */
    public final void saveSwipeState(SwipeState state) {
        AccountPreferences preferences = getPreferences();
        String employeeId = preferences.getUser(new PreferencesLogoutAction(this, 0)).getEmployee_id();
        // The state is stored by name(), so renaming a SwipeState constant orphans values saved
        // under the old name.
        PreferenceHelper.INSTANCE.getUserSession(preferences.context, employeeId)
                .edit().putString("ghiluhliugjbsgfjh", state.name()).apply();
        // MutableLiveData.setValue must be called on the main thread, so saveSwipeState has the
        // same requirement.
        this.employeeLiveData.setValue(state);
    }
}
