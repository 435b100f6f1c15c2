package com.zenvonor.hr.announcements

import com.zenvonor.hr.model.AnnouncementsTopicModel
import kotlin.jvm.internal.Lambda

internal class TopicSelectLambda(
    private val onTopicSelected: (Any?) -> Unit,
    private val topics: List<AnnouncementsTopicModel>,
) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(index: Int) {
        // index must be a valid index into topics, or this throws.
        onTopicSelected(topics[index])
    }
}
