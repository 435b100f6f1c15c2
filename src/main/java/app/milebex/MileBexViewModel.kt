/*
 * Holds the manual feedback screen's state: progress visibility, the feedback request, text and
 * error LiveData, and a flag set by the text watcher.
 */
package app.milebex

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.callbacks.EventListener2
import events.Event
import app.preferences.AccountPreferences
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.milebex.ProductFeedbackRequestConfiguration
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper

class MileBexViewModel(
    apiRepository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    vsh: ViewStateHelper,
    val analytics: EventListener2,
) : BaseViewModel(apiRepository, accountPreferences) {

    val progressBarVisibility = MutableLiveData<Int>(View.GONE)

    /**
     * Created once with the feedback_title text and an empty string; the text watcher then
     * replaces its body on every edit.
     */
    val requestConfiguration =
        ProductFeedbackRequestConfiguration(
            vsh.getText(R.string.feedback_title),
            "",
        )

    /** The same request, under the name the title field's watcher (FieldTextWatcher 3) uses. */
    val configuration: ProductFeedbackRequestConfiguration get() = requestConfiguration

    @JvmField val bodyText = MutableLiveData("")
    @JvmField val errorMessage = MutableLiveData("")
    val submitEvent = MutableLiveData<Event<Boolean>>()

    /**
     * A plain field rather than LiveData, so nothing observes its changes. It stays false until
     * the watcher sees non-empty text.
     */
    var hasBody: Boolean = false
}
