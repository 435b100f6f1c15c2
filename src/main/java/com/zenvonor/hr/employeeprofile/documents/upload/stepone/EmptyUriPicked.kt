/*
 * On each click, passes Uri.EMPTY to onUriPicked; it never carries a picked file.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import android.net.Uri

internal class EmptyUriPicked(
    private val onUriPicked: (Uri?) -> Unit
) : () -> Unit {
    override fun invoke() {
        onUriPicked(Uri.EMPTY)
    }
}
