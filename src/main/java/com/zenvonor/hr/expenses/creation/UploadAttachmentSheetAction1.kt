/*
 * Wraps $onCameraClick as a no-argument function; each invoke calls it once.
 */
package com.zenvonor.hr.expenses.creation

import kotlin.jvm.internal.Lambda

@Suppress(
    "LocalVariableName",
    "PropertyName"
)
internal class UploadAttachmentSheetAction1(
    public val `$onCameraClick`: () -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override public fun invoke() {
        `$onCameraClick`.invoke()
    }

}
