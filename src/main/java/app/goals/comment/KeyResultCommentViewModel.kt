/*
 * Keeps the state of the key result comment screen on top of BaseViewModel, with the navigation
 * arguments passed in. comments refers to the same LiveData object as commentState, so a value
 * posted to one appears on the other. The progress indicator starts hidden.
 */
package app.goals.comment

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.ui.views.BaseViewModel

class KeyResultCommentViewModel(
    preferences: AccountPreferences,
    repository: ISageHRRepository,
    val args: KeyResultCommentFragmentArgs
) : BaseViewModel(repository, preferences) {

    val commentState = MutableLiveData<Any?>()
    val comments = commentState
    @JvmField val progressVisibility = MutableLiveData<Int>(View.GONE)
    var commentText = ""
}
