/*
 * Receives launcher results for the goal comment screen and forwards them to the attachments view,
 * together with the request code CommentAttachmentListener saved before launching.
 */
package app.util4

import androidx.activity.result.ActivityResult
import com.zenvonor.hr.goals.details.comment.GoalCommentFragment
import androidx.activity.result.ActivityResultCallback

class CommentResultHandler(val kind: Int, val fragment: GoalCommentFragment) : ActivityResultCallback<Any> {
    override fun onActivityResult(o: Any) {
        // If attachmentsView is null, the result is dropped and nothing is forwarded.
        when (kind) {
            // Kind 0 forwards a document picker result. Any other kind receives a permission map
            // and forwards only its keys, the permission names, not the granted flags.
            0 -> fragment.attachmentsView?.handleActivityResult(
                fragment.requestCode, (o as ActivityResult).resultCode, o.data
            ) ?: Unit

            else -> fragment.attachmentsView?.onPermissionsResult(
                fragment.permissionRequestCode, (o as Map<*, *>).keys.map { it as String }.toTypedArray()
            ) ?: Unit
        }
    }
}
