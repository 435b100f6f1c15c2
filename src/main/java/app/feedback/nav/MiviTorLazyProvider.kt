package app.feedback.nav

import app.context.ContextHolder
import com.zenvonor.hr.mivitor.sendfeedback.SendMiviTorFragment
import lists.ListUtils

class MiviTorLazyProvider(
    private val fragment: SendMiviTorFragment,
    private val kind: Int
) : Function0<Any?> {
    /**
     * kind 0 joins both lazy values into a string list. Any other kind builds a ContextHolder
     * whose callback shows error toasts through MiviTorUiUpdater kind 5.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val left = fragment.viewModelStoreProvider.value
                val right = fragment.viewModelHolder.value
                return ListUtils.toStringList(left, right)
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
