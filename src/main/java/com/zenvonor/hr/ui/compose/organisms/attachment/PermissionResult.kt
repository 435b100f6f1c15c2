/*
 * Lists the three permission outcomes that AttachmentPickerCameraSourcePermissionCallback branches
 * on, one branch per value.
 */
package com.zenvonor.hr.ui.compose.organisms.attachment

enum class PermissionResult {
    GRANTED,
    NOT_GRANTED,
    SHOULD_SHOW_RATIONALE
}
