/*
 * Binds one attachment to a handler, so a call with no arguments passes that attachment to it.
 */
package com.zenvonor.hr.employeeprofile.documents.details.ui

import com.zenvonor.hr.model.AttachmentModel

internal class AttachmentClickAction(
    private val onClick: (AttachmentModel) -> Unit,
    private val attachment: AttachmentModel
) : () -> Unit {
    override fun invoke() { onClick(attachment) }
}
