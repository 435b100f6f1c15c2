package com.zenvonor.hr.announcements.details

import android.net.Uri
import kotlin.jvm.internal.Lambda
import runtime.TextFieldValueState

internal class UriSelectLambda(
    private val link: TextFieldValueState,
    private val showMenu: TextFieldValueState
) : Lambda<Unit>(1), Function1<Uri, Unit> {
    /**
     * The tapped link is stored before the menu opens, so the copy and open actions read this Uri.
     */
    override fun invoke(p1: Uri) {
        link.value = p1
        showMenu.value = true
    }
}
