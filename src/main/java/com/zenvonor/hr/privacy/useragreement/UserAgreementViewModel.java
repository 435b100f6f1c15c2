/*
 * Drives the user agreement screen with LiveData for the accept button and the bottom spacing,
 * plus the agreement URL taken from the backend manager. The constructor starts the privacy check
 * at once on the view model's scope. The check's callback calls setAcceptBtnVisibility, which sets
 * the button flag and bottomSpacing together from the agreement status so the two stay in step.
 */
package com.zenvonor.hr.privacy.useragreement;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import android.view.View;
import com.zenvonor.hr.privacy.PrivacyStatus;
import events.Event;

import app.preferences.AccountPreferences;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.api.service.BackendManager;
import com.zenvonor.hr.privacy.PrivacyOperations;
import com.zenvonor.hr.ui.views.PermissionsViewModel;

public final class UserAgreementViewModel extends PermissionsViewModel {
    public final MutableLiveData<Boolean> acceptButtonVisible = new MutableLiveData<>(Boolean.TRUE);
    /** Whether the accept button takes taps; off while the acceptance is being sent. */
    public final MutableLiveData<Boolean> acceptButtonEnabled = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Integer> agreementStatus = new MutableLiveData<>();
    /**
     * After the check this holds View.VISIBLE or View.GONE; before it, it holds the starting value
     * 8.
     */
    public final MutableLiveData<Integer> bottomSpacing = new MutableLiveData<>(8);
    public final MutableLiveData<Event<Boolean>> trackingStatus = new MutableLiveData<>();
    public final String userAgreementUrl;

    public UserAgreementViewModel(ISageHRRepository repository, AccountPreferences accountPreferences, BackendManager backendManager) {
        super(repository, accountPreferences);
        // The URL is read once here, so later changes in the backend manager do not reach this
        // final field.
        this.userAgreementUrl = backendManager.getUserAgreementURL();
        // The lambda adapts the check's three results to setAcceptBtnVisibility and returns Unit,
        // as the Kotlin function type requires.
        new PrivacyOperations(accountPreferences, repository).checkUserAgreementAndTracking(ViewModelKt.getViewModelScope(this), (required, tracking, agreement) -> { setAcceptBtnVisibility(required, tracking, agreement); return kotlin.Unit.INSTANCE; });
    }

    /**
     * Called with the privacy check's result: the accept button (whose visibility the layout binds
     * to bottomSpacing) shows only while the latest agreement is not yet accepted.
     */
    public final void setAcceptBtnVisibility(boolean required, PrivacyStatus trackingStatus, PrivacyStatus userAgreementStatus) {
        // Any status other than ACCEPTED, null included, counts as needing acceptance: ACCEPTED
        // gives false and View.GONE, and anything else gives true and View.VISIBLE.
        boolean needsAcceptance = userAgreementStatus != PrivacyStatus.ACCEPTED;
        acceptButtonVisible.setValue(needsAcceptance);
        bottomSpacing.setValue(needsAcceptance ? View.VISIBLE : View.GONE);
    }
}
