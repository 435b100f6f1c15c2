/*
 * Link tap handler: stores the tapped Uri, then sets showMenu to true, so the menu's copy and open
 * actions find a non-null link.
 */
package com.zenvonor.hr.announcements.details

import android.net.Uri
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

internal class UriSelectLambda(
    private val link: MutableState<Uri?>,
    private val showMenu: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<Uri, Unit> {
    override fun invoke(uri: Uri) {
        link.value = uri
        showMenu.value = true
    }
}
