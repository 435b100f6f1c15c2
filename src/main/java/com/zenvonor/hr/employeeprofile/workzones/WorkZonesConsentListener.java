/*
 * Handles a change of the geofencing consent switch. The new checked value is written into the
 * view model's consent flow and saved as a boolean preference. The flow value and the live-data
 * value are then sent together to the consent update coroutine. When consent is on and the
 * location permission state is not true, the fine-location permission request is launched. The
 * fragment, launcher and permission state are fixed at construction, and the call returns Unit as
 * a Kotlin Function1.
 */
package com.zenvonor.hr.employeeprofile.workzones;


import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.State;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;



import app.util2.UiHelpers;

public final class WorkZonesConsentListener implements Function1 {
    public final WorkZonesFragment fragment;
    public final ActivityResultLauncher<String> permissionRequester;
    public final State<Boolean> locationPermissionGranted;

    public WorkZonesConsentListener(WorkZonesFragment fragment, ActivityResultLauncher<String> permissionRequester, State<Boolean> locationPermissionGranted) {
        this.fragment = fragment;
        this.permissionRequester = permissionRequester;
        this.locationPermissionGranted = locationPermissionGranted;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast to Boolean and unboxed on the next line, so a non-Boolean or null
        // value throws before any state changes.
        Boolean isChecked = (Boolean) value;
        boolean checked = isChecked;
        WorkZonesViewModel viewModel = this.fragment.getViewModel();
        MutableStateFlow<Boolean> consentFlow = viewModel.geoFencingConsent;
        // The flow is written before it is read back below, so the update call receives the new
        // value and not the old one.
        consentFlow.setValue(isChecked);
        UiHelpers.putBooleanPref(viewModel.getPreferences().context, "fhuiafyukzvdbhvhxgghghg", checked);
        boolean geoFencingConsent = Boolean.TRUE.equals(consentFlow.getValue());
        // This is the value last set by updateGeoFencingConsent in the view model; it starts as
        // false.
        boolean geoFencingConsentLiveData = Boolean.TRUE.equals(viewModel.geoFencingConsentLiveData.getValue());
        UpdateUserGeoFencingConsentCoroutineKt.updateUserGeoFencingConsent(viewModel, geoFencingConsent, geoFencingConsentLiveData);
        // Ask for the location permission only when consent was just given and it is still missing
        if (checked && !Boolean.TRUE.equals(this.locationPermissionGranted.getValue())) {
            this.permissionRequester.launch("android.permission.ACCESS_FINE_LOCATION");
        }
        return Unit.INSTANCE;
    }
}
