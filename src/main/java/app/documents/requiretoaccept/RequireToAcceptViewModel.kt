package app.documents.requiretoaccept

import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.ui.views.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.navigation.NavigationLoadedWithContent
import app.preferences.AccountPreferences

class RequireToAcceptViewModel(
    repository: ISageHRRepository,
    analytics: AccountPreferences,
    args: RequireToAcceptFragmentArgs
) : BaseViewModel(repository, analytics) {

    /**
     * This holds the content that was passed in as the navigation argument.
     */
    val contentFlow = MutableStateFlow(args.content)
    /**
     * This takes contentFlow's value only once, at construction, so updateAcceptedDate does not
     * change it.
     */
    val uiStateFlow = MutableStateFlow(NavigationLoadedWithContent(contentFlow.value, false))

    fun updateAcceptedDate(date: Long?) {
        // Choosing a date disables the content and sets the deadline; passing null clears the
        // deadline.
        val content = contentFlow.value.copy(
            enabled = false,
            deadline = date
        )
        contentFlow.value = content
    }
}
