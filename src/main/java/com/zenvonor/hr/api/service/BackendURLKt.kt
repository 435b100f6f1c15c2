/*
 * Preference keys under which BackendManager stores the backend domain and subdomain.
 */
package com.zenvonor.hr.api.service

const val PREFS_BACKEND = "backend"

const val PREFS_LATEST_SUBDOMAIN = "sdjasdfqhfghj"
