/*
 * Captures the expanded flag and changed bits of one DocumentUploadInfoSection call, so that
 * invoke can rerun that call with the composer it receives.
 */
package com.zenvonor.hr.employeeprofile.documents.upload

import androidx.compose.runtime.Composer
import W.k_2
import kotlin.jvm.internal.Lambda

// Re-runs DocumentUploadInfoSection with the captured arguments.
private class DocumentUploadInfoSectionLambda(
    val expanded: Boolean,
    val changedFlags: Int,
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // The low bit is forced on, so a captured value of 0 is passed on as 1.
        val updated = k_2.M(changedFlags or 1)
        DocumentUploadInfoSection(expanded, composer, updated)
    }
}
