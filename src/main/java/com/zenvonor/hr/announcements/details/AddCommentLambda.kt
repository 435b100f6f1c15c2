/*
 * Tap handler for adding a comment: sets the captured Boolean state to true, then reports the tap
 * under that event name through the EventListener2 fetched from Koin.
 */
package com.zenvonor.hr.announcements.details

import app.callbacks.EventListener2
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import org.koin.java.KoinJavaComponent

internal class AddCommentLambda(
    private val scoped: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val what = "announcement_addComment_tap"
        scoped.value = true
        val session = KoinJavaComponent.get<EventListener2>(EventListener2::class.java)
        session.onBundleEnd(null, what)
    }
}
