package app.biometrics.protection;

import androidx.lifecycle.MutableLiveData;
import com.zenvonor.hr.ui.text.IText;
import events.Event;

import app.preferences.AccountPreferences;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.ui.views.BaseViewModel;

/**
 * Each state gets its own MutableLiveData holder, created once per view model. isBusy starts false and is
 * never set here.
 */
public final class ProtectionViewModel extends BaseViewModel {
    public final MutableLiveData<IText> loadingState;
    public final MutableLiveData<IText> errorState;
    public final MutableLiveData<Event<Boolean>> successState;
    public final MutableLiveData<Event<Boolean>> navigationState;
    public boolean isBusy;
    /**
     * The names the layout binding (LockScreenBinding) reads: message is the description
     * (loadingState), buttonText the button's text (errorState); a click raises
     * primaryActionEvent (navigationState: enable protection) while protection is available,
     * else alternateActionEvent (successState: open the device settings).
     */
    public final MutableLiveData<IText> message;
    public final MutableLiveData<IText> buttonText;
    public final MutableLiveData<Event<Boolean>> primaryActionEvent;
    public final MutableLiveData<Event<Boolean>> alternateActionEvent;
    public boolean useAlternateAction;

    public ProtectionViewModel(ISageHRRepository iSageHRRepository, AccountPreferences accountPreferences) {
        super(iSageHRRepository, accountPreferences);
        this.loadingState = new MutableLiveData<>();
        this.errorState = new MutableLiveData<>();
        this.successState = new MutableLiveData<>();
        this.navigationState = new MutableLiveData<>();
        this.message = this.loadingState;
        this.buttonText = this.errorState;
        this.primaryActionEvent = this.navigationState;
        this.alternateActionEvent = this.successState;
    }
}
