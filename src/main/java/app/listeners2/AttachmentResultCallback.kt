/*
 * Sends an activity result or a permission result back to the fragment's attachments upload view,
 * choosing the path by index. Index 0 forwards the ActivityResult with the fragment's select
 * request code. Any other index forwards the permission map with the camera request code. Nothing
 * happens while the upload view is null.
 */
package app.listeners2

import androidx.activity.result.ActivityResult

import com.zenvonor.hr.goals.statusupdate.updatecomplete.GoalStatusUpdateCompleteFragment

class AttachmentResultCallback(
    val fragment: GoalStatusUpdateCompleteFragment,
    val index: Int,
) : g.a_2 {
    override fun a(result: Any?) {
        when (index) {
            0 -> {
                val activityResult = result as ActivityResult
                val f = fragment
                val v = f.attachmentsUploadView
                if (v != null) {
                    v.handleActivityResult(f.selectRequestCode, activityResult.a, activityResult.b)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val permissionsMap = result as Map<String, Boolean>
                val f = fragment
                val v = f.attachmentsUploadView
                if (v != null) {
                    val requestCode = f.cameraRequestCode
                    // Only the permission names go on to the view; the granted flags in the map
                    // values are dropped.
                    val permissions = permissionsMap.map { it.key }.toTypedArray()
                    v.onPermissionsResult(requestCode, permissions)
                }
            }
        }
    }
}
