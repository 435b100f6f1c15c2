/*
 * Re-runs UploadAttachmentSheet with the camera, gallery, documents and cancel callbacks it
 * captured, using the composer from p1; p2 is ignored. The callbacks are passed through in their
 * stored order.
 */
package com.zenvonor.hr.expenses.creation

import kotlin.jvm.internal.Lambda
import runtime.ComposeSupport
import androidx.compose.runtime.Composer

@Suppress(
    "LocalVariableName",
    "PropertyName"
)
internal class UploadAttachmentSheetContent(
    public val `$onCameraClick`: () -> Unit,
    public val `$onGalleryClick`: () -> Unit,
    public val `$onDocumentsClick`: () -> Unit,
    public val `$onCancelClick`: () -> Unit,
    public val `$$changed`: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    // Restarts UploadAttachmentSheet with the caller's changed flags.
    override public fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // OR-ing 1 sets bit 0 before updateChangedFlags, so the restarted sheet is drawn again.
        val updatedFlags = ComposeSupport.updateChangedFlags(`$$changed` or 1)
        UploadAttachmentSheet(`$onCameraClick`, `$onGalleryClick`, `$onDocumentsClick`, `$onCancelClick`, composer, updatedFlags)
    }

}
