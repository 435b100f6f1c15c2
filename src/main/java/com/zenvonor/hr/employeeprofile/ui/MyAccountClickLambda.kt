/*
 * Wraps a no-argument click callback and calls it on each invoke.
 */
package com.zenvonor.hr.employeeprofile.ui

internal class MyAccountClickLambda(
    val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        return onClick()
    }
}
