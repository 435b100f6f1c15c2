package injection

import androidx.fragment.app.Fragment
import app.callbacks.EventListener2
import org.koin.android.ext.android.get

/**
 * Lazy initializer of a dialog's analytics tracker: resolves [EventListener2] from the fragment's
 * Koin scope on first access. [kind] is the tag of the decompiled initializer (2: the tracker).
 */
class AnalyticsInitializer(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = fragment.get<EventListener2>()
}
