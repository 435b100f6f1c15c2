package announcements.ui

import androidx.compose.runtime.Composable
import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.zenvonor.hr.model.AnnouncementsTopicModel

/**
 * The topic tabs above the announcements list: one tab per topic of the announcements config,
 * the selected topic's tab marked; a tap reports that tab's topic.
 */
@Composable
fun TopicFilterRow(
    configModel: AnnouncementsConfigModel?,
    selectedTopic: AnnouncementsTopicModel?,
    onTopicSelected: (AnnouncementsTopicModel?) -> Unit
) {
    val topics = configModel?.topics.orEmpty()
    // With no topic selected (or one that is not in the config) the first tab is marked.
    val selectedIndex = topics.indexOfFirst { it.id == selectedTopic?.id }.coerceAtLeast(0)
    TopicTabs(
        topics = topics.map { it.title },
        selectedIndex = selectedIndex,
        onTabClick = { index -> onTopicSelected(topics.getOrNull(index)) }
    )
}
