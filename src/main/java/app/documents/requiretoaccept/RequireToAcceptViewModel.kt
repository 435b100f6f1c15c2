package app.documents.requiretoaccept

import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.ui.views.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.navigation.NavigationLoadedWithContent
import app.preferences.AccountPreferences
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent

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
    val uiStateFlow = MutableStateFlow(NavigationLoadedWithContent(false, contentFlow.value))

    fun updateAcceptedDate(date: Long?) {
        // Choosing a date keeps the content's enabled state and sets the deadline; passing null
        // clears the deadline.
        val content = contentFlow.value.copy(
            enabled = contentFlow.value.enabled,
            deadline = date
        )
        contentFlow.value = content
    }

    /** The fragment's names for the two flows. */
    val content: MutableStateFlow<SHRAcceptanceDependantContentContent> get() = contentFlow
    val navigationState: MutableStateFlow<NavigationLoadedWithContent> get() = uiStateFlow

    /** Whether the document must be acknowledged; turning it off drops the deadline. */
    fun setAcceptanceRequired(required: Boolean) {
        contentFlow.value = contentFlow.value.copy(
            enabled = required,
            deadline = if (required) contentFlow.value.deadline else null
        )
    }

    /** The acknowledgement deadline (epoch milliseconds of the chosen day). */
    fun setDeadline(date: Long?) {
        contentFlow.value = contentFlow.value.copy(deadline = date)
    }

    /** Done: the content goes back to step two (the fragment delivers it when canNavigate is set). */
    fun confirm() {
        uiStateFlow.value = NavigationLoadedWithContent(true, contentFlow.value)
    }
}
