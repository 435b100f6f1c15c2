/*
 * Wraps the shared summary composable in a list card and routes its callbacks. Reaction taps and
 * image taps go straight to the caller. Both a tap on the card and a link inside the summary call
 * onNavigateToDetailClick with the same announcement.
 */
package announcements.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import announcement.ui.AnnouncementSummary
import app.callbacks.EventListener2
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementReactionModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.zenvonor.hr.ui.theme.appColors

/**
 * One announcement of the list: a bordered card (no shadow) with the announcement's summary; a tap
 * on the card opens the announcement. Reactions come from [reactionDetails] (by announcement id,
 * as the view model keeps them) and fall back to those the announcement arrived with.
 */
@Composable
fun AnnouncementItem(
    announcement: AnnouncementModel,
    tagManager: EventListener2,
    configModel: AnnouncementsConfigModel?,
    reactionDetails: Map<Int, List<AnnouncementReactionModel>>,
    onAddReactionClick: (AnnouncementModel, String) -> Unit,
    onImageClick: (AnnouncementModel, Int) -> Unit,
    onNavigateToDetailClick: (AnnouncementModel) -> Unit
) {
    // The test tag is built from the announcement id, so tests find a card by id; two
    // announcements with the same id would share one tag. Zero elevation leaves the 1dp cardBorder
    // stroke as the only edge.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("announcement_${announcement.id}")
            .clickable { onNavigateToDetailClick(announcement) },
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(1.dp, appColors().cardBorder),
        colors = CardDefaults.cardColors(containerColor = appColors().surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        // A null config is replaced by a default AnnouncementsConfigModel(), so the summary always
        // gets one. reactedUsers holds a single entry under this announcement's id. Only a missing
        // key falls back to the announcement's own reactions, so an empty list stored in
        // reactionDetails shows no reactions. A null comment count is shown as 0.
        AnnouncementSummary(
            tagManager = tagManager,
            model = announcement,
            modal = configModel ?: AnnouncementsConfigModel(),
            onClick = onAddReactionClick,
            onImageClick = onImageClick,
            onLinkClick = onNavigateToDetailClick,
            modifier = Modifier.padding(16.dp),
            reactedUsers = mapOf<Int?, List<AnnouncementReactionModel>>(announcement.id to (reactionDetails[announcement.id] ?: announcement.reactions.orEmpty())),
            commentCount = announcement.commentsNumber ?: 0,
        )
    }
}
