package com.zenvonor.hr.employeeprofile.documents.details

/**
 * Does nothing; usable wherever a () -> Unit callback is required.
 */
private object NoOpAction : () -> Unit {
    override fun invoke() {
        // No-op action, does nothing
    }
}
