/*
 * Resolves one Koin dependency from the messaging service on each call: kind 0 returns the
 * PermissionChecker, and any other kind returns the ResultCallback.
 */
package app.notifications

import app.callbacks.ResultCallback
import app.permissions.PermissionChecker
import com.zenvonor.hr.notifications.NotificationsMessagingService
import org.koin.android.ext.android.get

internal class ServiceProvider(
    private val service: NotificationsMessagingService, 
    private val kind: Int, // 0 == PermissionChecker, 1 == ResultCallback
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> service.get<PermissionChecker>()
        else -> service.get<ResultCallback>()
    }
}
