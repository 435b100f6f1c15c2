/*
 * Lazy initializer for MileBexDialog's fields: mode 0 returns PromptPolicy and any other mode
 * EventListener2, each fetched by class from the dialog's Koin scope.
 */
package app.bottomsheet

import app.callbacks.EventListener2
import app.utils.ComposeUtils.Companion.getKoinScope
import app.milebex.PromptPolicy
import kotlin.reflect.KClass

class ServiceFactory(val fragment: MileBexDialog, val mode: Int): () -> Any {

    override fun invoke(): Any {

        val name: Any? = when (mode) {
                0 -> PromptPolicy::class

                else -> EventListener2::class
        }

        return getKoinScope(fragment).get<Any>((name as KClass<Any>), null, null)
    }
}
