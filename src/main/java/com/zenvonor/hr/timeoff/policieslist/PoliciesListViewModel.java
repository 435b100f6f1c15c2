package com.zenvonor.hr.timeoff.policieslist;

import androidx.lifecycle.k;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.ui.views.BaseViewModel;

import app.navigation.NavigationLoadedWithContent;
import app.preferences.AccountPreferences;

import launchers.CoroutineLaunchers;

import flows.ReadOnlyStateFlowWrapper;
import flows.StateFlowFactory;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.m_2;

/**
 * Holds the loading, policies and detail state. Each is exposed through a read-only wrapper around
 * its mutable flow.
 */
public final class PoliciesListViewModel extends BaseViewModel {
    /**
     * Starts TRUE, so observers see a loading state before the first fetch completes.
     */
    public final m_2 _loading = StateFlowFactory.mutableStateFlow(Boolean.TRUE);
    public final ReadOnlyStateFlowWrapper loading = new ReadOnlyStateFlowWrapper(this._loading);
    public final m_2 _policies;
    public final ReadOnlyStateFlowWrapper policies;
    public final m_2 _pendingPolicies;
    public final m_2 detailState;
    public final ReadOnlyStateFlowWrapper detail;

    public PoliciesListViewModel(ISageHRRepository repository, AccountPreferences accountPref) {
        super(repository, accountPref);
        EmptyList empty = EmptyList.INSTANCE;
        // Both lists start empty rather than null.
        this._policies = StateFlowFactory.mutableStateFlow(empty);
        policies = new ReadOnlyStateFlowWrapper(this._policies);
        _pendingPolicies = StateFlowFactory.mutableStateFlow(empty);
        detailState = StateFlowFactory.mutableStateFlow(new NavigationLoadedWithContent(null, false));
        detail = new ReadOnlyStateFlowWrapper(detailState);
        // set the loading flag before fetching the policies
        Object expected;
        // Loops until j returns true for the value just read. The fetch below is only launched
        // after this loop exits.
        do {
            expected = this._loading.getValue();
        } while (!this._loading.j(expected, Boolean.TRUE));
        CoroutineLaunchers.launch(k.i(this), null, null, new PoliciesListViewModel$loadAvailablePolicies$2(this, null), 3);
    }
}
