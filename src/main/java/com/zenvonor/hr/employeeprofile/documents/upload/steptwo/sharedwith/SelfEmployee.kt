/*
 * Zero-argument callback that does nothing; the companion holds one shared instance, so callers
 * need not allocate one.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith

import kotlin.jvm.internal.Lambda

internal class SelfEmployee : Lambda<Unit>(0), Function0<Unit> {
    // No-op callback
    public override fun invoke() {
    }
    public companion object {
        public val instance: SelfEmployee = SelfEmployee()

    }
}
