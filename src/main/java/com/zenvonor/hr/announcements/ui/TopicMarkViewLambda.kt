/*
 * Captures a topic name, color and flag word; each invoke re-calls TopicMarkView with them,
 * passing the flags with bit 0 set through k_2.M.
 */
package com.zenvonor.hr.announcements.ui

import androidx.compose.runtime.Composer
import W.k_2
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

internal class TopicMarkViewLambda(
    private val topicName: String,
    private val topicColor: Color,
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        TopicMarkView(topicName, topicColor, composer, k_2.M(changedFlags or 1))
    }
}
