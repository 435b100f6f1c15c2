package app.ui.listitem

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A survey row (survey_list_item, bound by ProgressItemBinding): the icon, the title with a
 * highlighted part, the label line with a highlighted part, the value texts and the progress bar.
 * SwipeableListAdapter fills it for each SurveyModel it shows.
 */
class ProgressViewModel : ViewModel() {
    /** Icon image url. */
    @JvmField
    val imageUri: MutableLiveData<String?> = MutableLiveData()

    /** Title text and the part of it shown in [highlightColor]. */
    @JvmField
    val mainText: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val highlightText: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val highlightColor: MutableLiveData<Int?> = MutableLiveData()
    @JvmField
    val titleVisibility: MutableLiveData<Int> = MutableLiveData(View.VISIBLE)

    /** Label line (e.g. who the feedback is about) and its highlighted part. */
    @JvmField
    val labelMainText: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val labelHighlightText: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val labelHighlightColor: MutableLiveData<Int?> = MutableLiveData()
    @JvmField
    val labelTextVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)

    /** The second value text (the row's subtitle) and its visibility. */
    @JvmField
    val resolvedText: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val valueTextVisibility: MutableLiveData<Int> = MutableLiveData(View.VISIBLE)

    /** The progress block: its visibility, the bar's maximum and value, and the text beside it. */
    @JvmField
    val actionsVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    @JvmField
    val max: MutableLiveData<Int> = MutableLiveData(0)
    @JvmField
    val progress: MutableLiveData<Int> = MutableLiveData(0)
    @JvmField
    val valueLabel: MutableLiveData<String?> = MutableLiveData()
}
