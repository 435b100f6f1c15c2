/*
 * An empty no-argument callback, passed as onAccept, that ignores every call.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.requiretoaccept


object RequireToAcceptLambda2Action2 : Function0<Unit> {
    override fun invoke() {
    }
}
