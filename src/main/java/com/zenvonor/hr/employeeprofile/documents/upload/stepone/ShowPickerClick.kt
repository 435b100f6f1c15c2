/*
 * Click action that writes true into the shared Boolean state holder.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import W.K_2

internal class ShowPickerClick(
    private val state: K_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
