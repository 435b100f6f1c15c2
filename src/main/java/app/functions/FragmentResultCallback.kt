/*
 * Receives activity-result callbacks for GoalStatusUpdateTypeFragment and passes each one to its
 * attachments view, along with the request code stored before launch. tag 0 expects an
 * ActivityResult and pairs it with pendingRequestCode. Any other tag expects a permission map and
 * pairs it with selectedPosition. Nothing happens when the fragment has no attachments view.
 */
package app.functions

import androidx.activity.result.ActivityResult
import app.lifecycle.ActivityResultCallback
import com.zenvonor.hr.goals.statusupdate.updatetype.GoalStatusUpdateTypeFragment

class FragmentResultCallback(
    @JvmField val title: GoalStatusUpdateTypeFragment,
    @JvmField val tag: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(p1: Any?) {
        when (tag) {
            0 -> {
                val result = p1 as ActivityResult
                val fragment = title
                val attachmentsView = fragment.attachmentsView
                if (attachmentsView != null) {
                    attachmentsView.handleActivityResult(fragment.pendingRequestCode, result.resultCode, result.data)
                }
            }
            else -> {
                val grants = p1 as Map<*, *>
                val fragment = title
                val attachmentsView = fragment.attachmentsView
                if (attachmentsView != null) {
                    val requestCode = fragment.selectedPosition
                    val permissions = ArrayList<String>(grants.size)
                    // Only the keys are kept and the grant values are dropped. For example, two
                    // entries give a two-element permission array in map iteration order.
                    for (entry in grants.entries) {
                        permissions.add(entry.key as String)
                    }
                    attachmentsView.onPermissionsResult(requestCode, permissions.toTypedArray())
                }
            }
        }
    }
}
