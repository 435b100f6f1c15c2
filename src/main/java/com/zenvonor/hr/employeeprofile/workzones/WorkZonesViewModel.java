/*
 * Holds the work zones screen state. The loading state flow starts with no data and its flag set,
 * and the employee id is read once from the stored account. One consent value is a flow seeded
 * from the same boolean preference the consent listener writes, defaulting to false. The other is
 * live data that starts false and is set in updateGeoFencingConsent. The constructor starts
 * loading the geofencing zones only after every field is assigned, and both consent values always
 * go to the consent update coroutine as a pair.
 */
package com.zenvonor.hr.employeeprofile.workzones;

import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.api.GeofencingUseCase;
import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.api.service.LoadingState;
import com.zenvonor.hr.ui.views.BaseViewModel;

import com.zenvonor.hr.accountswitching.LogoutType;
import com.zenvonor.hr.model.GeofencingZonesItemModel;

import events.Event;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.preferences.AccountPreferences;

import app.util2.UiHelpers;

public final class WorkZonesViewModel extends BaseViewModel {
    public final GeofencingUseCase geofencingUseCase;
    public final MutableStateFlow<LoadingState<List<GeofencingZonesItemModel>>> loadingState;
    public final String employeeId;
    public final MutableStateFlow<Boolean> geoFencingConsent;
    public final MutableLiveData<Boolean> geoFencingConsentLiveData;

    public WorkZonesViewModel(GeofencingUseCase geofencingUseCase, ISageHRRepository repository, AccountPreferences accountPreferences) {
        super(repository, accountPreferences);
        this.geofencingUseCase = geofencingUseCase;
        // LoadingState starts with null data and the second argument true, so the screen is in its
        // loading state until the first fetch reports.
        this.loadingState = StateFlowKt.MutableStateFlow(new LoadingState<>(null, true));
        // employeeId is resolved once here and never refreshed for the life of the view model.
        // An unreadable stored user signs out, as the other screens do.
        this.employeeId = accountPreferences.getUser(() -> {
            getLogout().setValue(new Event<>(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
            return Unit.INSTANCE;
        }).getEmployee_id();
        // The key must match the one WorkZonesConsentListener writes, or the switch would not come
        // back in its saved position; an unset key reads as false.
        this.geoFencingConsent = StateFlowKt.MutableStateFlow(UiHelpers.getReleasePrefs(accountPreferences.context).getBoolean("fhuiafyukzvdbhvhxgghghg", false));
        this.geoFencingConsentLiveData = new MutableLiveData<>(Boolean.FALSE);
        // Called last so that employeeId and both consent fields already hold values when the
        // loader runs.
        GetGeoFencingZonesCoroutineKt.loadGeoFencingZones(this);
    }

    public final void updateGeoFencingConsent(boolean consent) {
        Boolean value = consent;
        MutableLiveData<Boolean> liveData = this.geoFencingConsentLiveData;
        // The live data is set before it is read back, so the update call gets the new value
        // alongside the current flow value.
        liveData.setValue(value);
        boolean geoFencingConsent = Boolean.TRUE.equals(this.geoFencingConsent.getValue());
        boolean geoFencingConsentLiveData = Boolean.TRUE.equals(liveData.getValue());
        UpdateUserGeoFencingConsentCoroutineKt.updateUserGeoFencingConsent(this, geoFencingConsent, geoFencingConsentLiveData);
    }
}
