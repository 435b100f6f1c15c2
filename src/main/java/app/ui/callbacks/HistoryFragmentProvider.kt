package app.ui.callbacks

import app.callbacks.EventListener2
import com.zenvonor.hr.mivitor.history.MiviTorHistoryFragment
import org.koin.android.ext.android.get

// Mode 0 resolves the listener from the fragment's scope, any other mode returns the fragment.
internal class HistoryFragmentProvider(
    private val fragment: MiviTorHistoryFragment,
    private val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any = when (mode) {
        // Looked up in the fragment's Koin scope on every call, so that scope must exist when this
        // runs.
        0 -> fragment.get<EventListener2>()
        else -> fragment
    }
}
