/*
 * Keeps the emergency contacts model in a LiveData on top of the base view model, which receives
 * the repository and account preferences.
 */
package app.emergencycontacts.ui;

import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel;
import com.zenvonor.hr.ui.views.BaseViewModel;

import app.preferences.AccountPreferences;

public final class EmergencyContactsViewModel extends BaseViewModel {
    public final MutableLiveData<EmployeeEmergencyContactsFieldsModel> emergencyContacts;

    public EmergencyContactsViewModel(ISageHRRepository iSageHRRepository, AccountPreferences accountPreferences) {
        super(iSageHRRepository, accountPreferences);
        // The LiveData starts out holding a model built from null rather than no value, so its
        // first read gives a non-null model.
        this.emergencyContacts = new MutableLiveData<>(new EmployeeEmergencyContactsFieldsModel(null));
    }
}
