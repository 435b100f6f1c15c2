// Stand-in for the Lokalise Android SDK's com.lokalise.sdk.ota.LokaliseOtaUpdateCallback (the SDK is
// not served here), written from the app's callers: app.locale.OtaUpdateCallback implements these
// four members and is registered with Lokalise.addCallback.
package com.lokalise.sdk.ota

interface LokaliseOtaUpdateCallback {
    fun onUpdated(bytesDownloaded: Long, bytesTotal: Long)

    fun onUpdateNotNeeded()

    fun onUpdateFailed(error: LokaliseOtaUpdateErrorType)

    fun onUpdateFailedNotEnoughSpace()
}
