/*
 * Captures the step, showStepper and changed bits of one DocumentUploadTopSection call, so that
 * invoke can rerun that call with a supplied composer.
 */
package com.zenvonor.hr.employeeprofile.documents.upload

import androidx.compose.runtime.Composer
import W.k_2
import kotlin.jvm.internal.Lambda

// Re-runs DocumentUploadTopSection with the captured arguments.
private class DocumentUploadTopSectionLambda(
    val step: UploadStep,
    val showStepper: Boolean,
    val changedFlags: Int,
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // ORing with 1 sets the low bit, so captured flags of 6 become 7.
        val updated = k_2.M(changedFlags or 1)
        DocumentUploadTopSection(step, showStepper, composer, updated)
    }
}
