package app.timesheet2

import com.zenvonor.hr.timesheets.edit.TimesheetEditFragment
import app.callbacks.EventListener2
import org.koin.android.ext.android.get

// kind 0 resolves the injected service, 1 the fragment's arguments, any other value the fragment itself
class LazyFragmentProvider(
    val fragment: TimesheetEditFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // The tap events' listener, resolved from Koin on every call, with no qualifier and no
            // parameters.
            0 -> fragment.get<EventListener2>()
            1 -> {
                // Throws rather than returning null, so kind 1 always yields a non-null Bundle.
                val arguments = fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
                arguments
            }
            else -> fragment
        }
    }
}
