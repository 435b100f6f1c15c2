/*
 * Implements the Lokalise over-the-air update callback, which receives progress, not-needed,
 * failure and low-space outcomes; none of the handlers changes any state or reports anything back.
 */
package app.locale

import com.lokalise.sdk.ota.LokaliseOtaUpdateCallback
import com.lokalise.sdk.ota.LokaliseOtaUpdateErrorType

class OtaUpdateCallback : LokaliseOtaUpdateCallback {
    override fun onUpdated(bytesDownloaded: Long, bytesTotal: Long) = Unit

    override fun onUpdateNotNeeded() = Unit

    override fun onUpdateFailed(error: LokaliseOtaUpdateErrorType) {
        error.toString()
    }

    override fun onUpdateFailedNotEnoughSpace() = Unit
}
