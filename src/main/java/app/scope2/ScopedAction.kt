package app.scope2

import app.coroutine.UnitValue
import app.di.KoinStarter
import app.ui.ScopeState
import app.ui.modifier.HeaderBinding
import ef.ViewUtils
import kotlin.reflect.KClass

/**
 * Function0<Any?> whose behavior is selected by [kind].
 *
 * Kind 0 resolves an instance of the [payload] class from the root scope of the
 * started Koin application. Any other kind treats [payload] as a [ScopeState]:
 * when it holds a token, its items are updated and its scope is invalidated.
 */
class ScopedAction(@JvmField val payload: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // A payload that is not a Class throws ClassCastException here.
            val descriptor: KClass<*> = ViewUtils.classifierOf(payload as Class<*>)
            // Resolving before Koin has started fails with IllegalStateException instead of
            // returning null.
            val application = KoinStarter.instance
                ?: throw IllegalStateException("KoinApplication has not been started")
            application.container.rootScope.resolve(descriptor, null, null)
        }
        else -> {
            val state: ScopeState = payload as ScopeState
            // With a null token, items and scope stay untouched, and the action still returns
            // UnitValue.
            if (state.token != null) {
                kotlin.collections.a_2.a1(state.items, HeaderBinding(19))
                // A null scope leaves only the items updated.
                state.scope?.invalidate()
            }
            UnitValue.instance
        }
    }
}
