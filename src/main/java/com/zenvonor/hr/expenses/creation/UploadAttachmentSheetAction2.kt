/*
 * Wraps $onGalleryClick as a no-argument function; each invoke calls it exactly once.
 */
package com.zenvonor.hr.expenses.creation

import kotlin.jvm.internal.Lambda

@Suppress(
    "LocalVariableName",
    "PropertyName"
)
internal class UploadAttachmentSheetAction2(
    public val `$onGalleryClick`: () -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override public fun invoke() {
        `$onGalleryClick`.invoke()
    }

}
