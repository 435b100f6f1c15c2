/*
 * Holds the goal comment screen's state: the selected attachment and its list form, the comment
 * text, a progress visibility and a title. The attachment fields are written by
 * CommentAttachmentListener and shown through CommentAttachmentsObserver.
 */
package app.util4

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.callbacks.EventListener2
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.attachments.Attachment
import com.zenvonor.hr.ui.views.BaseViewModel
import app.preferences.AccountPreferences

class GoalCommentViewModel(
    accountPreferences: AccountPreferences,
    repository: ISageHRRepository,
    val store: EventListener2,
    val args: GoalCommentFragmentArgs
) : BaseViewModel(repository, accountPreferences) {
    /**
     * Kept in step with attachments: it is null when the list is empty, and it is the only element
     * otherwise.
     */
    var attachment: Attachment? = null
    val attachments: MutableLiveData<List<Attachment>> = MutableLiveData()
    var lastId: String = ""
    /**
     * Holds an Android View visibility constant and starts hidden.
     */
    @JvmField val progressVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    val mutableTitle: MutableLiveData<String> = MutableLiveData()
    /**
     * This is the same MutableLiveData object, not a read-only view, so writes through title also
     * change mutableTitle.
     */
    val title = mutableTitle
    /** The comment as typed. */
    var commentText: String = ""
}
