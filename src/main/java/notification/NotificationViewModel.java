/*
 * State for the notification screen. enabledState and closeState carry Event<Boolean> posts to the
 * fragment, and enabled is a plain flag that the click listener sets before posting either event.
 */
package notification;

import androidx.lifecycle.MutableLiveData;
import events.Event;

import com.zenvonor.hr.api.ISageHRRepository;

import com.zenvonor.hr.ui.views.BaseViewModel;

import app.preferences.AccountPreferences;

public final class NotificationViewModel extends BaseViewModel {
    public final MutableLiveData<Event<Boolean>> closeState;
    public final MutableLiveData<Event<Boolean>> enabledState;
    public boolean enabled;

    public NotificationViewModel(final ISageHRRepository sageHRRepository, final AccountPreferences accountPreferences) {
        super(sageHRRepository, accountPreferences);
        this.enabledState = new MutableLiveData<>();
        this.closeState = new MutableLiveData<>();
    }
}
