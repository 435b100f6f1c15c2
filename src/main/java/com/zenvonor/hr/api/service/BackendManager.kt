/*
 * Builds the web and API addresses of the backend from an environment Domain, and keeps backend
 * and subdomain choices in string preferences. Every URL getter first calls getBackendURL for the
 * domain. It then wraps the caller's subdomain and that domain in a BackendURL and appends a path
 * constant. Change listeners are collected in a list.
 */
package com.zenvonor.hr.api.service

import android.content.Context
import app.coroutine.RetainedAtRuntime
import app.di2.ApiConfig
import app.util2.UiHelpers

class BackendManager(
    private val context: Context,
) {

    interface OnBackendManagerChangeListener {
        fun onBackendChanged()
    }

    /**
     * Listeners are kept in the order they were added, and adding the same listener twice stores
     * it twice.
     */
    private val backendChangeListeners = mutableListOf<OnBackendManagerChangeListener>()

    /**
     * Registers a listener for backend changes; every registered listener is kept.
     */
    fun setBackendChangeListener(listener: OnBackendManagerChangeListener) {
        backendChangeListeners.add(listener)
    }

    fun getContext(): Context {
        return context
    }

    /**
     * Parses the stored enum name with Domain.valueOf. An unknown name, or a null caught through
     * !!, falls back to PRE_PROD.
     */
    private fun getDomainFromPreferences(): Domain =
        try {
            Domain.valueOf(UiHelpers.getStringPref(context, PREFS_BACKEND, "PRE_PROD")!!)
        } catch (ex: Exception) {
            Domain.PRE_PROD
        }


    /**
     * Only the enum name is stored, so getDomainFromPreferences can read it back with valueOf.
     */
    private fun saveDomainOnPreferences(backendConfig: BackendURL) {
        UiHelpers.putStringPref(context, PREFS_BACKEND, backendConfig.domain.name)
    }

    @RetainedAtRuntime
    private fun getSubdomain(): String {

        // Returns an empty string when no subdomain has been saved.
        return UiHelpers.getStringPref(context, PREFS_LATEST_SUBDOMAIN,  "")
    }

    @RetainedAtRuntime
    private fun saveSubdomain(subdomain: String) {

        UiHelpers.putStringPref(context, PREFS_LATEST_SUBDOMAIN, subdomain)
    }

    private fun setDomain(domain: String) {

         UiHelpers.getStringPref(context, PREFS_BACKEND, domain)
    }

    fun getCloudIDURL(subdomain: String) = BackendURL(subdomain, getBackendURL().domain).url + API_CLOUD_ID

    fun composeCookieName(cookieName: String): String {

        // Gives the cookie a domain-specific suffix, for example "session" on PRODUCTION becomes
        // "session.PRODUCTION".
        return "$cookieName.${getBackendURL().domain.toString()}"
    }

    fun getApiURL() = "${BackendURL(getBackendURL().domain).url}$STAGING_API"
    /**
     * Takes the domain from ApiConfig.defaultDomain, or PRODUCTION when that is null, and never
     * reads the stored preference. The subdomain is always empty.
     */
    fun getBackendURL(): BackendURL {
            val domain = ApiConfig.defaultDomain ?: Domain.PRODUCTION
            return BackendURL("", domain)
    }

    // The given backend is not applied; only the configured default domain is read.
    fun setBackendURL(backendURL: BackendURL) {
        val currentDomain = ApiConfig.defaultDomain
    }

    fun getExchangeURL(subdomain: String) =
        BackendURL(subdomain, getBackendURL().domain).url + API_EXCHANGE_TOKEN



    fun getPayslipsURL(): String = "${BackendURL(getBackendURL().domain).url}$WEB_PAYSLIPS"

    /**
     * A null or empty subdomain both give the bare domain host.
     */
    fun getRecoverURL(subdomain: String? = null) = "${BackendURL(subdomain, getBackendURL().domain).url}$WEB_RECOVER_USER"

    val userAgreementURL: String
        get() = "${BackendURL(getBackendURL().domain).url}$WEB_USER_AGREEMENT"





    fun getSessionURL(subdomain: String? = null) = "${BackendURL(subdomain, getBackendURL().domain).url}$API_SESSION"
    fun getCompanyURL(subdomain: String? = null) = "${BackendURL(subdomain, getBackendURL().domain).url}$API_COMPANY"
    fun getEmailDiscoveryURL(subdomain: String? = null) = "${BackendURL(subdomain, getBackendURL().domain).url}$API_EMAIL_DISCOVERY"


}
