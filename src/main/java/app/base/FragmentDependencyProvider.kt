/*
 * Serves as the lazy initializer for BaseViewBindingFragment's fields: index 0 resolves
 * EventListener2 through Koin and any other index resolves ResultCallback.
 */
package app.base

import app.callbacks.EventListener2
import app.callbacks.ResultCallback
import org.koin.android.ext.android.get

/**
 * Resolves the dependencies lazily injected into [BaseViewBindingFragment].
 */
class FragmentDependencyProvider(
    val fragment: BaseViewBindingFragment<*, *>,
    val delegate: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (delegate) {
            0 -> fragment.get<EventListener2>()
            else -> fragment.get<ResultCallback>()
        }
    }
}
