package com.zenvonor.hr.privacy.useragreement;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.k;

import app.preferences.AccountPreferences;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.api.service.BackendManager;
import com.zenvonor.hr.privacy.PrivacyOperations;
import com.zenvonor.hr.ui.views.PermissionsViewModel;

public final class UserAgreementViewModel extends PermissionsViewModel {
    /**
     * Until the check reports, the accept button is visible and bottom spacing is 8. Both status
     * holders start without a value.
     */
    public final MutableLiveData acceptButtonVisible = new MutableLiveData(Boolean.TRUE);
    public final MutableLiveData agreementStatus = new MutableLiveData();
    public final MutableLiveData bottomSpacing = new MutableLiveData(8);
    public final MutableLiveData trackingStatus = new MutableLiveData();
    public final String userAgreementUrl;

    public UserAgreementViewModel(ISageHRRepository repository, AccountPreferences accountPreferences, BackendManager backendManager) {
        super(repository, accountPreferences);
        this.userAgreementUrl = backendManager.getUserAgreementURL();
        // Results are routed to setAcceptBtnVisibility. The signature string must stay in step
        // with that method: a boolean followed by two PrivacyStatus values.
        new PrivacyOperations(repository, accountPreferences).checkUserAgreementAndTracking(k.i(this), new UserAgreementViewModel$1(3, this, UserAgreementViewModel.class, "setAcceptBtnVisibility", "setAcceptBtnVisibility(ZLcom/zenvonor/hr/privacy/PrivacyStatus;Lcom/zenvonor/hr/privacy/PrivacyStatus;)V", 0));
    }
}
