/*
 * A one-argument callback whose action is fixed by the kind given at construction. Kind 0 shows an
 * error toast, 1 sets the sort type, 2 sets the topic, and any other kind fetches the given
 * announcement. The value is cast to the type that the kind expects, so passing the wrong type
 * throws ClassCastException.
 */
package announcements.ui2

import com.zenvonor.hr.announcements.AnnouncementSortType
import com.zenvonor.hr.announcements.AnnouncementsFragment
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsTopicModel
import com.zenvonor.hr.ui.text.IText

class AnnouncementsCallbacks(
    private val fragment: AnnouncementsFragment,
    private val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        // Every kind other than 0, 1 and 2 falls through to openAnnouncement.
        return when (kind) {
            0 -> showError(value as IText)
            1 -> selectSortType(value as AnnouncementSortType)
            2 -> selectTopic(value as AnnouncementsTopicModel)
            else -> openAnnouncement(value as AnnouncementModel)
        }
    }

    private fun showError(error: IText): Unit {
        fragment.onErrorToast(error)
        return Unit
    }

    private fun openAnnouncement(content: AnnouncementModel): Unit {
        // Passes the announcement's id with the flag set to true.
        fragment.viewModel.fetchAnnouncements(content.id, true)
        return Unit
    }

    private fun selectTopic(topic: AnnouncementsTopicModel): Unit {
        fragment.viewModel.updateSortState(topic = topic)
        return Unit
    }

    private fun selectSortType(sortType: AnnouncementSortType): Unit {
        fragment.viewModel.updateSortState(filter = sortType)
        return Unit
    }
}
