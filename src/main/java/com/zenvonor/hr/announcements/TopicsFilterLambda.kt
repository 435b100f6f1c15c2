/*
 * Shows the topic filter built from the config's topic titles with the selected topic highlighted,
 * and maps picks back to topics through TopicSelectLambda over the same list.
 */
package com.zenvonor.hr.announcements

import com.zenvonor.hr.announcements.ui.filter.Filter
import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.zenvonor.hr.model.AnnouncementsTopicModel
import compose.ComposeScope
import kotlin.jvm.internal.Lambda

internal class TopicsFilterLambda(
    private val announcementsConfig: AnnouncementsConfigModel?,
    private val selectedTopic: AnnouncementsTopicModel,
    private val onTopicSelected: (Any?) -> Unit,
) : Lambda<Unit>(2), (ComposeScope, Int) -> Unit {
    override fun invoke(p1: ComposeScope, p2: Int) {
        if ((p2 and 0xB) == 2 && p1.getSkipping()) {
            p1.skipToGroupEnd()
        } else {
            // A null config throws here. A selected topic that is not in the list gives indexOf
            // -1, which is replaced by 0, so the first title is highlighted.
            with(announcementsConfig!!.topics) {
                Filter(
                    this.map { it.title },
                    this.indexOf(selectedTopic).takeIf { it != -1 } ?: 0, TopicSelectLambda(onTopicSelected, this), p1, 64
                )
            }
        }
    }
}
