/*
 * Wraps $onDocumentsClick as a no-argument function; each invoke calls it exactly once.
 */
package com.zenvonor.hr.expenses.creation

import kotlin.jvm.internal.Lambda

@Suppress(
    "LocalVariableName",
    "PropertyName"
)
internal class UploadAttachmentSheetAction3(
    public val `$onDocumentsClick`: () -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override public fun invoke() {
        `$onDocumentsClick`.invoke()
    }

}
