package app.biometrics.protection;

import androidx.lifecycle.i0_2;

import app.preferences.AccountPreferences;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.ui.views.BaseViewModel;

/**
 * Each state gets its own i0_2 holder, created once per view model. isBusy starts false and is
 * never set here.
 */
public final class ProtectionViewModel extends BaseViewModel {
    public final i0_2 loadingState;
    public final i0_2 errorState;
    public final i0_2 successState;
    public final i0_2 navigationState;
    public boolean isBusy;

    public ProtectionViewModel(ISageHRRepository iSageHRRepository, AccountPreferences accountPreferences) {
        super(iSageHRRepository, accountPreferences);
        this.loadingState = new i0_2();
        this.errorState = new i0_2();
        this.successState = new i0_2();
        this.navigationState = new i0_2();
    }
}
