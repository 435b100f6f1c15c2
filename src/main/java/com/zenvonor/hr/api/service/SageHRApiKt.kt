/*
 * Path constants that BackendManager appends to BackendURL.url. A path starting with a slash joins
 * the base URL, which has no trailing slash.
 */
package com.zenvonor.hr.api.service

// CONSTANTS
const val STAGING_API = "api/mobile/v1"
/**
 * Web page paths, as opposed to the API endpoint paths below.
 */
const val WEB_RECOVER_USER = "/password/new"
const val WEB_PAYSLIPS = "/payslips-employees"
const val WEB_USER_AGREEMENT = "/mobile-user-agreement"
const val API_CLOUD_ID = "/api/mobile/v1/cloud-id-sessions"
const val API_SESSION = "/api/mobile/v1/sessions"
const val API_EMAIL_DISCOVERY = "/api/mobile/v1/email-discovery"
const val API_EXCHANGE_TOKEN = "/api/mobile/v1/exchange-tokens"
const val API_COMPANY = "/api/mobile/v1/company"
const val API_COMPANIES = "/api/mobile/v1/companies"
