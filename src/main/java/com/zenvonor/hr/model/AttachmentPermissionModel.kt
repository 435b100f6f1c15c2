/*
 * Pairs two flags, canReact and comment, for an attachment.
 */
package com.zenvonor.hr.model

data class AttachmentPermissionModel(
    val canReact: Boolean,
    val comment:Boolean
)
