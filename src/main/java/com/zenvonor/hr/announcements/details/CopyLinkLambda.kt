/*
 * Copy action for the link menu: hands the stored link to the copy callback.
 */
package com.zenvonor.hr.announcements.details

import android.net.Uri
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

internal class CopyLinkLambda(
    private val copy: Function1<Uri, Unit>,
    private val link: MutableState<Uri?>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Needs link.value to be non-null; a null link fails this cast before copy runs.
        val value = link.value as Uri
        copy(value)
    }
}
