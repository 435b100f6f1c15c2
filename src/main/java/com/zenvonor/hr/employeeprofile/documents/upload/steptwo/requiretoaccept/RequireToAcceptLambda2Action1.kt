/*
 * An empty no-argument callback, passed as onRead, that does nothing.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.requiretoaccept


object RequireToAcceptLambda2Action1 : Function0<Unit> {
    override fun invoke() {
    }
}
