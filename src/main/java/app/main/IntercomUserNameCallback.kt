/*
 * Sets the Intercom user's name to userName when the Intercom operation reporting to it succeeds,
 * and does nothing when that operation fails.
 */
package app.main

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes

class IntercomUserNameCallback(val userName: String) : IntercomStatusCallback {
    override fun onFailure(intercomError: IntercomError) {
    }

    override fun onSuccess() {
        Intercom.client().updateUser(UserAttributes.Builder()
            .withName(userName)
            .build())
    }
}
