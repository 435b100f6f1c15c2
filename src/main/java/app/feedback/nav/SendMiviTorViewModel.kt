package app.feedback.nav

import androidx.lifecycle.MutableLiveData
import app.callbacks.EventListener2
import app.context.ContextHolder
import app.dispatch.MultiHelper
import app.sellador.CallbackDispatcher
import app.preferences.AccountPreferences
import app.mivitor.details.DispatchAction
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.attachments.Attachment
import com.zenvonor.hr.model.FeedbackTypesBadgesItemModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.mivitor.MiviTorRequestConfiguration
import com.zenvonor.hr.ui.views.BaseViewModel

/**
 * State for composing one quick feedback. The chosen type and recipients come from the navigation
 * args and stay fixed for the view model's lifetime.
 */
class SendMiviTorViewModel(
    accountPreferences: AccountPreferences,
    repository: ISageHRRepository,
    val resources: EventListener2,
    args: SendMiviTorFragmentArgs,
    errorManager: ContextHolder
) : BaseViewModel(repository, accountPreferences) {

    /**
     * The attachment limit starts at 8. It is LiveData so observers see any later change.
     */
    val maxAttachments: MutableLiveData<Int> = MutableLiveData<Int>(8)
    val feedbackType: FeedbackTypesBadgesItemModel = args.feedbackTypeSelected
    val avatarIcon: MutableLiveData<String?> = MutableLiveData<String?>("ic_person_small_green")
    val nameText: MutableLiveData<String?> = MutableLiveData<String?>("")
    val isSubmitting: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val descriptionText: MutableLiveData<String?> = MutableLiveData<String?>("")
    val placeholderIcon: MutableLiveData<String?> = MutableLiveData<String?>("ic_person")
    /**
     * Each label pairs its text with a Boolean flag. The initial texts are placeholder content.
     */
    val nameLabel: MutableLiveData<Pair<String?, Boolean>> =
        MutableLiveData<Pair<String?, Boolean>>(Pair<String?, Boolean>("Name Surname", true))
    val descriptionLabel: MutableLiveData<Pair<String?, Boolean>> =
        MutableLiveData<Pair<String?, Boolean>>(
            Pair<String?, Boolean>(
                "This is the description, where some text will replace this palceholder that should be invisible.",
                true
            )
        )
    val employees: Array<ListWidgetItem> = args.employeesList
    /**
     * Only the feedback type id is known at creation. The six remaining request fields start null.
     */
    val requestConfiguration: MiviTorRequestConfiguration = MiviTorRequestConfiguration(
        feedbackType.id,
        null,
        null,
        null,
        null,
        null,
        null
    )
    val feedbackFromText: MutableLiveData<String?> = MutableLiveData<String?>("yourself")
    val errorText: MutableLiveData<String?> = MutableLiveData<String?>()

    /**
     * isSending and isSubmitting are separate LiveData, and both start false.
     */
    val isSending: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val selectedCount: MutableLiveData<Int?> = MutableLiveData<Int?>(0)
    var attachment : Attachment? = null
    var isEnabled = true
    var isFormValid = true

    /**
     * Typed Any? so it can carry whichever destination object is set. It stays null until one is.
     */
    val navigationTarget: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val dispatchHelper = MultiHelper(DispatchAction(this, 24), errorManager)

    // the dispatcher itself is the lazy initializer
    val callbackDispatcher by lazy(CallbackDispatcher(28, this, errorManager))
}
