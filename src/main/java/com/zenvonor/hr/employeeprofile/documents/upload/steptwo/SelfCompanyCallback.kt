package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

// No-op action for the company's own entry.
internal object SelfCompanyCallback : Function0<Unit>{
    /**
     * Does nothing, so choosing this entry has no effect.
     */
    override fun invoke() {
    }
}
