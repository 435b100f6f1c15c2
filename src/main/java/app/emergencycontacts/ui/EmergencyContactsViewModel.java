package app.emergencycontacts.ui;

import androidx.lifecycle.i0_2;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel;
import com.zenvonor.hr.ui.views.BaseViewModel;

import app.preferences.AccountPreferences;

public final class EmergencyContactsViewModel extends BaseViewModel {
    public final i0_2<EmployeeEmergencyContactsFieldsModel> emergencyContacts;

    public EmergencyContactsViewModel(ISageHRRepository iSageHRRepository, AccountPreferences accountPreferences) {
        super(iSageHRRepository, accountPreferences);
        // emergencyContacts is filled in the constructor, so it already holds a model built from
        // null, 1 and null before any later update.
        this.emergencyContacts = new i0_2<>(new EmployeeEmergencyContactsFieldsModel(null, 1, null));
    }
}
