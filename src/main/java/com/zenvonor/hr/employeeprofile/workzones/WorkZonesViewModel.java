package com.zenvonor.hr.employeeprofile.workzones;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.api.GeofencingUseCase;
import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.api.service.LoadingState;
import com.zenvonor.hr.ui.views.BaseViewModel;

import coroutines.CoroutineLaunchers;

import app.dispatch5.SwitchingCallable;

import flows.StateFlowFactory;

import kotlinx.coroutines.flow.m_2;

import app.preferences.AccountPreferences;

import app.support.CommonUtils;

import app.util2.UiHelpers;

/**
 * Consent is kept twice. geoFencingConsent starts from the stored preference, defaulting to false,
 * and geoFencingConsentLiveData starts at FALSE. Every update sends both current flags to
 * updateUserGeoFencingConsent.
 */
public final class WorkZonesViewModel extends BaseViewModel {
    public final GeofencingUseCase geofencingUseCase;
    public final m_2 loadingState;
    public final String employeeId;
    public final m_2 geoFencingConsent;
    public final MutableLiveData geoFencingConsentLiveData;

    public WorkZonesViewModel(GeofencingUseCase geofencingUseCase, ISageHRRepository repository, AccountPreferences accountPreferences) {
        super(repository, accountPreferences);
        this.geofencingUseCase = geofencingUseCase;
        this.loadingState = StateFlowFactory.create(new LoadingState<>(null, false, 3, null));
        // employeeId is resolved once here and never refreshed for the life of the view model.
        this.employeeId = accountPreferences.getUser(new SwitchingCallable(this, 20)).getEmployee_id();
        // The key must match the one WorkZonesConsentListener writes; when nothing is stored,
        // consent starts as false.
        this.geoFencingConsent = StateFlowFactory.create(UiHelpers.getReleasePrefs(accountPreferences.context).getBoolean("fhuiafyukzvdbhvhxgghghg", false));
        this.geoFencingConsentLiveData = new MutableLiveData(Boolean.FALSE);
        // Zone loading starts as soon as the view model exists. It runs in viewModelScope, so
        // clearing the view model cancels it.
        CoroutineLaunchers.launch$default(ViewModelKt.getViewModelScope(this), null, null, new WorkZonesViewModel$getGeoFencingZones$1(this, null), 3);
    }

    /**
     * Unlike the consent listener, this writes no preference and leaves geoFencingConsent alone.
     */
    public final void updateGeoFencingConsent(boolean consent) {
        Boolean value = consent;
        f0_2 liveData = this.geoFencingConsentLiveData;
        liveData.k(value);
        boolean geoFencingConsent = CommonUtils.isTrue((Boolean) this.geoFencingConsent.getValue());
        boolean geoFencingConsentLiveData = CommonUtils.isTrue((Boolean) liveData.d());
        CoroutineLaunchers.launch$default(ViewModelKt.getViewModelScope(this), null, null,
                new WorkZonesViewModel$updateUserGeoFencingConsent$1(this, geoFencingConsent, geoFencingConsentLiveData, null), 3);
    }
}
