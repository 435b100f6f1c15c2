/*
 * Keeps the repository and account preferences that the agreement and tracking check uses;
 * checkUserAgreementAndTracking passes that check, holding this object and the caller's callback,
 * to z_2.n with the given scope, and any result reaches the caller only through the callback.
 */
package com.zenvonor.hr.privacy;

import app.preferences.AccountPreferences;

import com.zenvonor.hr.api.ISageHRRepository;

import et.m_2;

import gw.z_2;

public final class PrivacyOperations {
    public final AccountPreferences localStore;
    public final ISageHRRepository repository;

    public PrivacyOperations(ISageHRRepository repository, AccountPreferences localStore) {
        this.localStore = localStore;
        this.repository = repository;
    }

    public final void checkUserAgreementAndTracking(i6.a_2 scope, m_2 callback) {
        z_2.n(scope, null, null, new PrivacyOperations$checkUserAgreementAndTracking$1(this, callback, null), 3);
    }
}
