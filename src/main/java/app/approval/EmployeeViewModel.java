package app.approval;

import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.ui.views.BaseViewModel;

import app.callbacks.EventListener2;

import app.preferences.AccountPreferences;

public final class EmployeeViewModel extends BaseViewModel {
    public final EventListener2 employeeData;
    public final MutableLiveData employeeLiveData;

    public EmployeeViewModel(ISageHRRepository iSageHRRepository, AccountPreferences accountPreferences, EventListener2 employeeData) {
        super(iSageHRRepository, accountPreferences);
        this.employeeData = employeeData;
        // Runs during construction: the logout action is handed to currentAccount, and the
        // employee is loaded by the employee_id of the account it returns.
        this.employeeLiveData = new MutableLiveData(accountPreferences.loadEmployee(accountPreferences.currentAccount(new PreferencesLogoutAction(this, 1)).getEmployee_id()));
    }
}
