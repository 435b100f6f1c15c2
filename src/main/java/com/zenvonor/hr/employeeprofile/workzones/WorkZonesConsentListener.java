package com.zenvonor.hr.employeeprofile.workzones;

import androidx.lifecycle.ViewModelKt;

import app.function.ComposeState;

import app.coroutine.UnitValue;

import coroutines.CoroutineLaunchers;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.m_2;

import app.backhandler.LauncherCallback;

import app.support.CommonUtils;

import app.util2.UiHelpers;

/**
 * Handles the consent toggle. The argument must be a non-null Boolean, because unboxing it on the
 * next line throws on null.
 */
public final class WorkZonesConsentListener implements Function1 {
    public final WorkZonesFragment fragment;
    public final LauncherCallback permissionRequester;
    public final ComposeState locationPermissionGranted;

    public WorkZonesConsentListener(WorkZonesFragment fragment, LauncherCallback permissionRequester, ComposeState locationPermissionGranted) {
        this.fragment = fragment;
        this.permissionRequester = permissionRequester;
        this.locationPermissionGranted = locationPermissionGranted;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean isChecked = (Boolean) value;
        boolean checked = isChecked;
        WorkZonesViewModel viewModel = this.fragment.getViewModel();
        m_2 consentFlow = viewModel.geoFencingConsent;
        consentFlow.l(null, isChecked);
        // Writes under the same preference key that WorkZonesViewModel reads at construction, so a
        // new view model starts from this choice.
        UiHelpers.putBooleanPref(viewModel.getPreferences().context, "fhuiafyukzvdbhvhxgghghg", checked);
        // Both flags are read after the consent update and the preference write, so the launched
        // job receives the post-toggle values.
        boolean geoFencingConsent = CommonUtils.isTrue((Boolean) consentFlow.getValue());
        boolean geoFencingConsentLiveData = CommonUtils.isTrue((Boolean) viewModel.geoFencingConsentLiveData.d());
        CoroutineLaunchers.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null,
                new WorkZonesViewModel$updateUserGeoFencingConsent$1(viewModel, geoFencingConsent, geoFencingConsentLiveData, null), 3);
        // Ask for the location permission only when consent was just given and it is still missing
        if (checked && !(Boolean) this.locationPermissionGranted.getValue()) {
            this.permissionRequester.launch("android.permission.ACCESS_FINE_LOCATION");
        }
        return UnitValue.instance;
    }
}
