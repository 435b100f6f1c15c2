/*
 * Holds the state behind the policies list as MutableStateFlow fields, exposing loading, policies
 * and detail as read-only StateFlows. Loading starts as TRUE, both policy lists start empty, and
 * detail starts as NavigationLoadedWithContent(false, null). Construction ends by launching the
 * policy load.
 */
package com.zenvonor.hr.timeoff.policieslist;

import androidx.lifecycle.ViewModelKt;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.ui.views.BaseViewModel;

import app.navigation.NavigationLoadedWithContent;
import app.preferences.AccountPreferences;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PoliciesListViewModel extends BaseViewModel {
    public final MutableStateFlow _loading = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final StateFlow loading = FlowKt.asStateFlow(this._loading);
    public final MutableStateFlow _policies;
    public final StateFlow policies;
    public final MutableStateFlow _pendingPolicies;
    public final MutableStateFlow detailState;
    public final StateFlow detail;

    public PoliciesListViewModel(ISageHRRepository repository, AccountPreferences accountPref) {
        super(repository, accountPref);
        // The single EmptyList instance seeds both _policies and _pendingPolicies.
        EmptyList empty = EmptyList.INSTANCE;
        this._policies = StateFlowKt.MutableStateFlow(empty);
        policies = FlowKt.asStateFlow(this._policies);
        _pendingPolicies = StateFlowKt.MutableStateFlow(empty);
        detailState = StateFlowKt.MutableStateFlow(new NavigationLoadedWithContent(false, null));
        detail = FlowKt.asStateFlow(detailState);
        // set the loading flag before fetching the policies
        Object expected;
        // Loops until compareAndSet returns true for the value just read. The fetch below is only launched
        // after this loop exits.
        do {
            expected = this._loading.getValue();
        } while (!this._loading.compareAndSet(expected, Boolean.TRUE));
        // Called last, after every flow field has been assigned, because this is handed out at
        // this point.
        PoliciesListViewModelLoadingKt.launchLoadAvailablePolicies(this);
    }
}
