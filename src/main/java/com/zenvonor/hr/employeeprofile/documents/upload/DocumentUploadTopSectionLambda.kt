package com.zenvonor.hr.employeeprofile.documents.upload

import W.g_2
import W.k_2
import kotlin.jvm.internal.Lambda

// Re-runs DocumentUploadTopSection with the captured arguments.
private class DocumentUploadTopSectionLambda(
    val step: UploadStep,
    val showStepper: Boolean,
    val changedFlags: Int,
) : Lambda<Unit>(2),
    Function2<g_2?, Int, Unit> {
    override fun invoke(
        composer: g_2?,
        changed: Int,
    ) {
        // The changed parameter is ignored; the captured flags get bit 0 set before the re-run, so
        // 6 becomes 7.
        val updated = k_2.M(changedFlags or 1)
        DocumentUploadTopSection(step, showStepper, composer, updated)
    }
}
