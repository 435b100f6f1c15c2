package righttowork

import androidx.lifecycle.MutableLiveData
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.ui.views.BaseViewModel

/** One right-to-work document: its fields, and its file as the attachment to download. */
class RightToWorkDetailsViewModel(
    args: RightToWorkDetailsFragmentArgs,
    repository: ISageHRRepository,
    preferences: AccountPreferences,
) : BaseViewModel(repository, preferences) {
    val document = args.document
    val downloads = MutableLiveData<List<AttachmentModel>>(listOf(document.attachment))
    /** The progress bar's visibility (View.VISIBLE, View.GONE). */
    val progressMessage = MutableLiveData<Int>()
}
