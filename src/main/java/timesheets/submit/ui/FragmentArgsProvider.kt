package timesheets.submit.ui

import app.callbacks.EventListener2
import com.zenvonor.hr.timesheets.submit.TimesheetsSubmitFragment
import org.koin.android.ext.android.get

// Mode 0 resolves the listener, mode 1 returns the fragment arguments, any other mode the fragment.
internal class FragmentArgsProvider(
    private val fragment: TimesheetsSubmitFragment,
    private val mode: Int
) : Function0<Any?> {
    /**
     * The return type is Any, so each caller must cast to what its mode yields.
     */
    override fun invoke(): Any = when (mode) {
        0 -> fragment.get<EventListener2>()
        // Missing arguments throw, naming the fragment, instead of returning null.
        1 -> fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")

        else -> fragment
    }
}
