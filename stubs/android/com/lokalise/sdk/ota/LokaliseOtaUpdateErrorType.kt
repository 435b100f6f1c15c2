// Stand-in for the Lokalise Android SDK's com.lokalise.sdk.ota.LokaliseOtaUpdateErrorType (the SDK
// is not served here), written from the app's callers: the app's OtaUpdateCallback receives one in
// onUpdateFailed and only logs it (toString()).
package com.lokalise.sdk.ota

enum class LokaliseOtaUpdateErrorType {
    /** The translation bundle could not be fetched. */
    NETWORK_ERROR,

    /** The fetched bundle could not be read or stored. */
    BUNDLE_ERROR
}
