package app.feedback.nav

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.EventListener2
import app.context.ContextHolder
import app.preferences.AccountPreferences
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
     * The progress bar's visibility: starts at 8 (View.GONE); 0 (View.VISIBLE) while sending.
     */
    val progressVisibility: MutableLiveData<Int> = MutableLiveData<Int>(View.GONE)
    val feedbackType: FeedbackTypesBadgesItemModel = args.feedbackTypeSelected
    /** The chosen recipient's picture and name (the recipient selector). */
    val itemImageUri: MutableLiveData<String?> = MutableLiveData<String?>("ic_person_small_green")
    val itemTitle: MutableLiveData<String?> = MutableLiveData<String?>("")
    val submitting: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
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
    /** Who the feedback is from: "yourself" or the name picked on the behalf screen. */
    val behalfOf: MutableLiveData<String?> = MutableLiveData<String?>("yourself")
    val errorText: MutableLiveData<String?> = MutableLiveData<String?>()

    /**
     * wrapped (the feedback is sent wrapped, its badge hidden until opened) and submitting are
     * separate LiveData, and both start false.
     */
    val wrapped: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    /** The badge preview's visibility: 0 (View.VISIBLE), 4 (View.INVISIBLE) while wrapped. */
    val feedbackVisibility: MutableLiveData<Int?> = MutableLiveData<Int?>(View.VISIBLE)
    var attachment : Attachment? = null
    /** The picked attachment, as a list of at most one (the attachments view shows it). */
    val attachments: MutableLiveData<List<Attachment>> = MutableLiveData<List<Attachment>>(emptyList())
    /** True until a recipient is picked / a comment is typed: the previews show placeholders. */
    var isNameEmpty = true
    var isDescriptionEmpty = true
    /** The comment field's error state (set when a send is tried without a comment). */
    val showError: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * The sent feedback, as an Event of SingleMiviTorDataModel (opens the summary). It stays null
     * until one is sent.
     */
    val sendResult: MutableLiveData<Any?> = MutableLiveData<Any?>()

    /**
     * The send button's check and where its message goes: first says whether the form may be
     * sent (a recipient and a comment), second shows the required-fields message as a toast.
     */
    val validationHolder: Pair<() -> Boolean, ContextHolder> = Pair({ validate() }, errorManager)

    /** The send button's enabled state: off while sending, back on after any edit. */
    val submitEnabledState: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>(true).apply {
            addSource(submitting) { value = it != true }
            addSource(descriptionText) { value = submitting.value != true }
            addSource(itemTitle) { value = submitting.value != true }
        }
    }

    private fun validate(): Boolean {
        val hasComment = !requestConfiguration.comment.isNullOrBlank()
        showError.value = !hasComment
        return hasComment && !requestConfiguration.revieweeId.isNullOrEmpty()
    }
}
