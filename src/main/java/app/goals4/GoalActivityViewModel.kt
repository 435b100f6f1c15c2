/*
 * Holds the goal activity screen's state as LiveData and filters its comments by type. The full
 * list lives in comments, and filterComments publishes either that list or a filtered copy into
 * filteredComments, so each result reflects comments as it stands at the call.
 */
package app.goals4

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.preferences.AccountPreferences
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.CommentTypeModel
import com.zenvonor.hr.model.GoalCommentsModel
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.BaseViewModel

class GoalActivityViewModel(
        prefs: AccountPreferences,
        repository: ISageHRRepository,
        val args: GoalActivityFragmentArgs,
): BaseViewModel(repository, prefs) {

    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<Any>()
    /**
     * Starts as View.GONE, so the progress indicator stays hidden until a value is set.
     */
    val progressVisibility = MutableLiveData<Int>(View.GONE)

    val filterOptions = arrayListOf(
            ResourceText(R.string.goal_activity_filter_all),
            ResourceText(R.string.goal_activity_filter_comments),
            ResourceText(R.string.goal_activity_filter_updates),
            ResourceText(R.string.goal_activity_filter_attachments)
    )
    val selectedFilter = MutableLiveData<Int>()
    val comments = ArrayList<GoalCommentsModel>()
    val filteredComments = MutableLiveData<List<GoalCommentsModel>>()
    val scrollCommand = MutableLiveData<Any>()
    /**
     * Copied once from the arguments at construction.
     */
    val comesFromKeyResult: Boolean = args.comesFromKeyResult

    // Read by the screen's binding (ToolbarFooterBinding): true shows the activity list and hides
    // the empty state (its icon, title and subtitle); the header shows unless isBodyHidden.
    val canAddLiveData = MutableLiveData(true)
    val titleLiveData = MutableLiveData<IText>()
    val subtitleLiveData = MutableLiveData<IText>()
    val actionIconLiveData = MutableLiveData<Int>()
    /**
     * Fixed at false, so the header named in the comment above always shows.
     */
    val isBodyHidden = false

    fun filterComments(commentType: CommentTypeModel) {
        when (commentType.ordinal) {
            // the type at ordinal 3 keeps the whole list
            3 -> {
                // Publishes the backing list itself rather than a copy, so later changes to
                // comments are seen through this value too.
                filteredComments.value = comments
            }
            else -> {
                // Keeps each comment whose type equals the given one; for example, comments of
                // types A, B and A filtered by A keep the first and the third.
                val filteredComments = comments.filter { comment ->
                    comment.type == commentType
                }.toMutableList()
                this.filteredComments.value = filteredComments
            }
        }
    }
}
