package app.ui.listitem

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.documentssign.SignableDocumentPendingRequest
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.PendingDocItemModel
import com.zenvonor.hr.model.TimeOffItemModel

/**
 * The view model is reused across items, and fields are not cleared when hidden. An item without a
 * title or info keeps the previous item's text behind a GONE visibility.
 */
open class ListItemViewModel : ViewModel() {

    /** Source item model of this view model */
    var item: ListWidgetItem? = null

    /** Image thumbnail */
    @JvmField
    val imageUri : MutableLiveData<String> = MutableLiveData()

    /** Controls the visibility of the image */
    @JvmField
    val imageVisibility: MutableLiveData<Int> = MutableLiveData()

    /** The main header text */
    @JvmField
    val titleText : MutableLiveData<String> = MutableLiveData()

    /** Controls the visibility of the title text */
    @JvmField
    val titleVisibility: MutableLiveData<Int?> = MutableLiveData()

    /** The item status text */
    @JvmField
    val subtitleText : MutableLiveData<String> = MutableLiveData()

    /** The employee full name */
    @JvmField
    val nameText : MutableLiveData<String?> = MutableLiveData()

    /** Controls the visibility of employee full name text */
    @JvmField
    val nameVisibility: MutableLiveData<Int?> = MutableLiveData()

    /** Style resource id */
    @JvmField
    val iconRes: MutableLiveData<Int?> = MutableLiveData(R.style.SurveySender)

    /** The info text of the item */
    @JvmField
    val infoText : MutableLiveData<String?> = MutableLiveData()

    /** Controls visibility of the info text */
    @JvmField
    val deadlineVisibility : MutableLiveData<Int?> = MutableLiveData()

    @JvmField
    val deadlineIconVisibility: MutableLiveData<Int?> = MutableLiveData()

    /** Binds a list widget item to this reusable view model */
    fun bind(item: ListWidgetItem) {

        /** Display thumbnail or hide container */
        item.imageUri?.let {
            // The lambda yields Unit, not null, so the also branch runs only when imageUri is
            // null.
            imageUri.value = item.imageUri
            imageVisibility.value = VISIBLE
        } ?: also { imageVisibility.value = GONE }

        /** Display title or hide */
        if (item.title.isNullOrEmpty()) {
            titleVisibility.value = GONE
        } else {
            titleText.value = item.title
            titleVisibility.value = VISIBLE
        }

        /** Display employee name or hide  */
        nameVisibility.value = GONE
        // The name starts hidden, and each branch may show it again. For typed items that fail
        // their check, subtitleText keeps its old value.
        if (item is TimeOffItemModel) {
            if (item.employee.fullName.isNotEmpty()) {
                subtitleText.value = item.subtitle
                nameText.value = item.employee.fullName
                nameVisibility.value = VISIBLE
            }
        }
        else if (item is ExpenseClaimModel) {
            if (!item.subtitle.isNullOrEmpty()) {
                subtitleText.value = item.subtitle
                // An ExpenseClaimModel with a subtitle must carry an employee, or !! throws.
                nameText.value = item.employee!!.fullName
                nameVisibility.value = VISIBLE
            }
        }
        else if (item is PendingDocItemModel) {
            if (item.subtitle.isNotEmpty()) {
                subtitleText.value = item.subtitle
                // A missing creator still shows the name row, with empty text.
                nameText.value = item.created_by?.full_name ?: ""
                nameVisibility.value = VISIBLE
            }
        }
        else if (item is SignableDocumentPendingRequest) {
            if (!item.subtitle.isNullOrEmpty()) {
                subtitleText.value = item.subtitle
                nameText.value = item.createdBy.fullName
                nameVisibility.value = VISIBLE
            }
        }
        else if (!item.subtitle.isNullOrEmpty()) {
            subtitleText.value = item.subtitle
            nameText.value = ""
            nameVisibility.value = VISIBLE
        }

        /** Hide or show icon and the text related to deadline date */
        if (item.info.isNullOrEmpty()) {
            deadlineVisibility.value = GONE
            deadlineIconVisibility.value = GONE
        }
        else {
            infoText.value = item.info
            // A null isDeadlineMissed counts as not missed.
            if ((item is PendingDocItemModel) && (item.isDeadlineMissed() == true)) {
                deadlineIconVisibility.value = VISIBLE
            }
            else if ((item is SignableDocumentPendingRequest) && (item.isDeadlineMissed)) {
                deadlineIconVisibility.value = VISIBLE
            }
            else {
                deadlineIconVisibility.value = GONE
            }
            // The icon is shown only for missed deadlines of the two document types.
            deadlineVisibility.value = VISIBLE
        }

        /** Store the item */
        this.item = item
    }
}
