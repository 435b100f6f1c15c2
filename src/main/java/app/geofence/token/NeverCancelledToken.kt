/*
 * A CancellationToken whose state is never cancelled and which keeps no listeners.
 */
package app.geofence.token

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener

class NeverCancelledToken(

) : CancellationToken() {

    /**
     * The listener is never stored or called; a fresh token from a new, unrelated source is
     * returned instead.
     */
    override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken {
        return CancellationTokenSource().token
    }

    override fun isCancellationRequested(): Boolean {
        return false
    }

}
