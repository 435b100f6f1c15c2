package app.cookies

import com.zenvonor.hr.expenses.creation.ExpenseAddNewFragment
import app.utils.ComposeUtils
import app.callbacks.EventListener2

/**
 * Supplies either the fragment's [EventListener2] (the analytics tracker) from its Koin scope or the fragment itself.
 */
class ServiceProvider(
    fragment: ExpenseAddNewFragment,
    kind: Int,
) : Function0<Any?> {
    val kind: Int = kind
    val fragment: ExpenseAddNewFragment = fragment

    /**
     * Kind 0 resolves EventListener from the fragment's Koin scope on every call, with no
     * qualifier or parameters. Other kinds return the fragment.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> ComposeUtils.getKoinScope(fragment)
                .get<EventListener2>(EventListener2::class, null, null)
            else -> fragment
        }
    }
}
