/*
 * Draws the body of an announcement card as a Compose content lambda: a full-width column on the
 * card background, topped by a pinned banner when the announcement is pinned, then the caller's
 * content. The stored changed flags are shifted and masked before being handed to content, and the
 * whole body is skipped when the incoming flags report no change and the composer allows skipping.
 */
package com.zenvonor.hr.announcements.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.ui.theme.Dimensions
import com.zenvonor.hr.ui.theme.backgroundColor2
import com.zenvonor.hr.ui.theme.bgColor

private class AnnouncementCardViewContent(val model: AnnouncementModel,
                                          val content: Function2<Composer, Int, Unit>,
                                          val changed: Int) :
        Function2<Composer, Int, Unit> {
    /**
     * For example changed1 = 2 masks to 0b0010, so drawing depends on composer.skipping, while
     * changed1 = 3 masks to 0b0011 and the column is drawn regardless of skipping.
     */
    override fun invoke(composer: Composer, changed1: Int) {
        // Skips the content when nothing changed and the composer allows skipping.
        if (changed1 and 0b1011 != 0b0010 || !composer.skipping) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(bgColor(), RectangleShape)
            ) {
                // The banner row appears only when isPinned is true; unpinned cards start directly
                // with the caller's content.
                if (model.isPinned) {
                    Row (verticalAlignment = Alignment.CenterVertically, modifier = Modifier
                        .fillMaxWidth()
                        .background(backgroundColor2(),
                            RectangleShape)
                        .padding(start = Dimensions.margin1, top = Dimensions.margin0_5, bottom = Dimensions.margin0_5)){
                        Image(
                            painter = painterResource(id = R.drawable.feedback__solid),
                            contentDescription = "",
                        )
                        Spacer(modifier = Modifier.width(Dimensions.margin1))
                        // The label is drawn in bgColor(), the same colour as the column
                        // background, on top of the backgroundColor2 row.
                        Text(stringResource(R.string.announcement_pinned),
                            style = TextStyle(fontSize = 14.sp, color = bgColor(), fontWeight = FontWeight.W500))
                    }
                }
                // Shifting right by 6 and masking with 0xe keeps bits 1 to 3 of the shifted value
                // and clears bit 0; e.g. changed = 640 gives 640 shr 6 = 10, and 10 and 14 = 10.
                content(composer, (changed shr 0x6) and 0xe)
            }
        } else {
            // Nothing is drawn here, so the composer keeps what this group emitted earlier.
            composer.skipToGroupEnd()
        }
    }
}
