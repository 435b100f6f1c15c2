/*
 * A toggle callback that discards the checked value it is given.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.requiretoaccept


object RequireToAcceptLambda2Toggle : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
    }
}
