/*
 * Works out, inside a launched coroutine, which privacy items still need the user's attention and
 * reports them through one callback. Tracking status comes from the locally cached model, and
 * agreement status comes from the repository response. The card flag combines both with a stored
 * reminder date.
 */
package com.zenvonor.hr.privacy

import app.preferences.AccountPreferences
import app.ui.settings.DateUtils
import app.util2.UiHelpers.getStringPref
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.time.LocalDate

class PrivacyOperations(private val localStore: AccountPreferences, private val repository: ISageHRRepository) {

    fun checkUserAgreementAndTracking(
        scope: CoroutineScope,
        callback: (Boolean,
                   trackingStatus: PrivacyStatus,
                   userAgreementStatus: PrivacyStatus) -> Unit
    ) {
        scope.launch {

            val cachedResponse = localStore.getTrackingModel()

            // The coroutine suspends here until the repository result arrives.
            val deferredResponse = async { repository.getUserAgreement() }
            val response = deferredResponse.await()

            var verificationCard = true

            val netAccepted =
                when {
                    // A cached model with no last_updated gives NEW. One with a version below 1,
                    // such as 0, gives UPDATE.
                    cachedResponse.last_updated == null -> {
                        PrivacyStatus.NEW
                    }
                    cachedResponse.version < 1 -> {
                        PrivacyStatus.UPDATE
                    }
                    else -> {
                        PrivacyStatus.ACCEPTED
                    }
                }

            verificationCard = netAccepted != PrivacyStatus.ACCEPTED


            var userAgreementStatus = PrivacyStatus.ACCEPTED

            // On a failed request, agreement stays ACCEPTED and the card flag depends only on
            // tracking. For example, acceptedVersion 2 with latestVersion 3 gives UPDATE and turns
            // the card on.
            if (response is RequestResult.Success) {
                val responseData = response.response
                val acceptedVersion = responseData.acceptedVersion
                val latestVersion = responseData.latestVersion

                verificationCard = verificationCard || acceptedVersion == null ||
                        (latestVersion != null && acceptedVersion < latestVersion)

                userAgreementStatus = if (acceptedVersion == null) {
                    PrivacyStatus.NEW
                }
                else if (latestVersion != null && acceptedVersion < latestVersion) {
                    PrivacyStatus.UPDATE
                }
                else
                    PrivacyStatus.ACCEPTED
            }

            // Unless verification is enabled, the card is forced on when no date is stored or
            // today is past it. On the stored date itself, isAfter is false, so the card is not
            // forced.
            if (localStore.getVerificationStatus() != IdentityVerificationStatus.ENABLED) {
                val date = DateUtils.parseIsoDateOrNull(getStringPref(localStore.context, "flaskdfjlaskjf", ""))
                if (date == null || LocalDate.now().isAfter(date))
                    verificationCard = true
            }
            // The callback runs inside the launched coroutine, on the scope's dispatcher.
            callback(verificationCard, netAccepted, userAgreementStatus)
        }

    }
}
