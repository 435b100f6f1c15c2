/*
 * Wraps $onCancelClick as a no-argument function; each invoke calls it once.
 */
package com.zenvonor.hr.expenses.creation

import kotlin.jvm.internal.Lambda

@Suppress(
    "LocalVariableName",
    "PropertyName"
)
internal class UploadAttachmentSheetAction4(
    public val `$onCancelClick`: () -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override public fun invoke() {
        `$onCancelClick`.invoke()
    }

}
