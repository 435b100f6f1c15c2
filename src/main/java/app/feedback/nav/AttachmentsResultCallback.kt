/*
 * Routes the results of the send-feedback fragment's launchers back into its attachments view.
 * Kind 0 treats the input as an ActivityResult from the attachment picker. Any other kind treats
 * the input as a map keyed by permission names and forwards those names with the request code in
 * savedSecondIndex. Nothing is forwarded while attachmentsView is null.
 */
package app.feedback.nav

import androidx.activity.result.ActivityResult
import com.zenvonor.hr.mivitor.sendfeedback.SendMiviTorFragment
import androidx.activity.result.ActivityResultCallback

class AttachmentsResultCallback(
    private val fragment: SendMiviTorFragment,
    private val kind: Int
) : ActivityResultCallback<Any> {
    override fun onActivityResult(input: Any) {
        when (kind) {
            0 -> {
                val result = input as ActivityResult
                val handler = fragment.attachmentsView
                if (handler != null) {
                    // ActivityResult carries no request code, so the one saved by
                    // MiviTorAttachmentListener before launching is used.
                    val requestCode = fragment.savedFirstIndex
                    handler.handleActivityResult(requestCode, result.resultCode, result.data)
                }
            }
            else -> {
                val resultMap = input as Map<*, *>
                val handler = fragment.attachmentsView
                if (handler != null) {
                    // MiviTorAttachmentListener.handlePermissionResult stores this value just
                    // before launching the permission request.
                    val requestCode = fragment.savedSecondIndex
                    val keys = ArrayList<String>(resultMap.size)
                    // Only the map's keys are passed on and its values are never read, so a
                    // two-entry map becomes a two-element name array in the map's iteration order.
                    val iterator = resultMap.entries.iterator()
                    while (iterator.hasNext()) {
                        val key = iterator.next().key
                        keys.add(key as String)
                    }
                    handler.onPermissionsResult(requestCode, keys.toTypedArray())
                }
            }
        }
    }
}
