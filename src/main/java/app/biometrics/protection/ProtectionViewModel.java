package app.biometrics.protection;

import androidx.lifecycle.MutableLiveData;

import app.preferences.AccountPreferences;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.ui.views.BaseViewModel;

/**
 * Each state gets its own MutableLiveData holder, created once per view model. isBusy starts false and is
 * never set here.
 */
public final class ProtectionViewModel extends BaseViewModel {
    public final MutableLiveData loadingState;
    public final MutableLiveData errorState;
    public final MutableLiveData successState;
    public final MutableLiveData navigationState;
    public boolean isBusy;

    public ProtectionViewModel(ISageHRRepository iSageHRRepository, AccountPreferences accountPreferences) {
        super(iSageHRRepository, accountPreferences);
        this.loadingState = new MutableLiveData();
        this.errorState = new MutableLiveData();
        this.successState = new MutableLiveData();
        this.navigationState = new MutableLiveData();
    }
}
