/*
 * Renders document request statuses in Compose as one scrolling list grouped into sections keyed
 * by status, each with a sticky header drawn from its first entry. Sections appear in the map's
 * iteration order, and each row's section key decides whether it shows an avatar and a date. A
 * smaller view shows a comment label and the comment text for a single employee.
 */
package com.zenvonor.hr.employeeprofile.documents.details.status

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.documents.details.sharewith.ui.ShareWithPersonItem
import com.zenvonor.hr.model.DocumentRequestStatusListItem
import com.zenvonor.hr.model.DocumentRequestStatusModel
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DocumentStatusForMultipleEmployees(
    sections: Map<String, List<DocumentRequestStatusListItem>>
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // One sticky header per status section, followed by its entries
        sections.forEach { (sectionKey, sectionItems) ->
            stickyHeader {
                // The header text comes from the section's first item, so an empty section gets a
                // blank header.
                DocumentStatusHeaderView(
                    sectionItems.firstOrNull()
                        ?.header
                        ?.text() ?: ""
                )
            }
            items(sectionItems) { item ->
                if (sectionKey == "your_status") {
                    // Rows in the "your_status" section pass no avatar image but still show the
                    // relative update time.
                    ShareWithPersonItem(
                        image = null,
                        name = item.fulName.orEmpty(),
                        date = item.updatedAt.dateToRelativeTimeString()
                    )
                } else {
                    // Other sections show the avatar. Rows in "awaiting_approval" pass an empty
                    // date, and every other section shows the relative update time.
                    ShareWithPersonItem(
                        image = item.image.orEmpty(),
                        name = item.fulName.orEmpty(),
                        date = if (sectionKey == "awaiting_approval") {
                            ""
                        } else {
                            item.updatedAt.dateToRelativeTimeString()
                        }
                    )
                }
                // A divider follows every row, including the last one in each section.
                Divider(
                    modifier = Modifier.padding(vertical = AppSpacing.itemSpacing),
                    color = AppTheme.colors.divider,
                    thickness = AppSpacing.dividerThickness
                )
            }
        }
    }
}

@Composable
private fun DocumentStatusHeaderView(header: String) {
    AppTheme.Header(
        text = header
    )
}

@Composable
private fun DocumentStatusOnlySingleEmployeeView(model: DocumentRequestStatusModel) {
    AppTheme.Subtitle(
        text = stringResource(id = R.string.comment_text),
        modifier = Modifier.padding(top = AppSpacing.itemSpacing)
    )
    // A null comment is turned into an empty string before emptyToUnavailable is applied.
    AppTheme.Subtitle(
        text = model.comment.orEmpty().emptyToUnavailable(),
        modifier = Modifier.padding(top = AppSpacing.xxsm)
    )
}
