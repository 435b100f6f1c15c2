package app.expense.details

import app.callbacks.EventListener2
import app.utils.ComposeUtils

import com.zenvonor.hr.expenses.details.ExpenseDetailInformationFragment

/** Providers for [ExpenseDetailInformationFragment]: the [EventListener2] from the Koin scope, its arguments and the fragment itself. */
internal class ExpenseDetailSupplier(
    private val fragment: ExpenseDetailInformationFragment,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * Branch by kind: 0 gets an EventListener2 from the Koin scope, 1 gets the arguments, and any
     * other value gets the fragment.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            ComposeUtils.getKoinScope(fragment).get(EventListener2::class, null, null)
        }
        // Missing arguments throw here instead of returning null.
        1 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    }
}
