/*
 * Pairs one page of announcements with a nullable integer token for the next page.
 */
package announcements.ui2

import com.zenvonor.hr.model.AnnouncementModel

data class DataWithToken(val data: List<AnnouncementModel>, val nextToken: Int?)
