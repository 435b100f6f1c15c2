package app.base

import com.zenvonor.hr.ui.theme.ThemeSettings
import app.callbacks.EventListener2
import app.callbacks.ResultCallback
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.android.ext.android.get

/**
 * Resolves the dependencies lazily injected into a [BaseFragmentMigrationToCompose].
 */
class ScopedDependencyProvider(
    val fragment: BaseFragmentMigrationToCompose<*>,
    val delegate: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // 0 resolves ThemeSettings, 1 EventListener2 and any other value ResultCallback, all
        // through Koin.
        return when (delegate) {
            0 -> fragment.get<ThemeSettings>()
            1 -> fragment.get<EventListener2>()
            else -> fragment.get<ResultCallback>()
        }
    }
}
