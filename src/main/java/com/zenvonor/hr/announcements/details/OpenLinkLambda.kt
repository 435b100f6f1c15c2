/*
 * Open action for the link menu: passes the stored link to the open callback.
 */
package com.zenvonor.hr.announcements.details

import android.net.Uri
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

internal class OpenLinkLambda(
    private val open: Function1<Uri, Unit>,
    private val link: MutableState<Uri?>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // A null link fails this cast before open runs; UriSelectLambda fills it first.
        val value = link.value as Uri
        open(value)
    }
}
