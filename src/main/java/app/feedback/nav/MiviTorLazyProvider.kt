package app.feedback.nav

import app.context.ContextHolder
import com.zenvonor.hr.mivitor.sendfeedback.SendMiviTorFragment
import org.koin.core.parameter.parametersOf

class MiviTorLazyProvider(
    private val fragment: SendMiviTorFragment,
    private val kind: Int
) : Function0<Any?> {
    /**
     * kind 0 gives the view model's parameters (the navigation args and the ContextHolder). Any other kind builds a ContextHolder
     * whose callback shows error toasts through MiviTorUiUpdater kind 5.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val left = fragment.args
                val right = fragment.deferredValue.value
                return parametersOf(left, right)
            }
            else -> {
                // requireContext throws if the fragment is not attached.
                val context = fragment.requireContext()
                val callback = MiviTorUiUpdater(fragment, 5)
                return ContextHolder(context, callback)
            }
        }
    }
}
