/*
 * Extension functions used as view binding helpers: they set visibility from values, hand adapters
 * and lists to recycler views, style goal cards, draw a two-slice progress ring, resolve and
 * highlight text, and load images. The list binders only submit data when a ListAdapter has
 * already been set, so the adapter binding must run first. The LiveData binders need the view to
 * sit in an activity, which becomes the lifecycle owner.
 */
package app.ui.progress

import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.transformations
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.GoalStatus
import com.zenvonor.hr.model.GoalsItemModel
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView
import com.zenvonor.hr.ui.theme.ThemeSettings
import app.navigation.ActivityHelper
import app.ui.settings.DateUtils
import app.initiative.RecyclerLayoutRunnable
import app.base.CircleCropTransformation
import app.support.findActivity
import app.support.setClickHandler
import java.util.ArrayList

/**
 * Null counts as false, so a view bound to a missing flag is hidden and takes no layout space.
 */
fun View.setVisibleIf(condition: Boolean?) {
    visibility =
        if (condition == true)
            View.VISIBLE
        else
            View.GONE
}

/**
 * Hidden only for null, an empty String or an EmptyString instance; a blank String such as " " or
 * the number 0 still shows the view.
 */
fun View.setVisibleIfHasValue(any: Any?) {
    visibility =
        if (any != null && (any as? String)?.isEmpty() != true && any !is EmptyString)
            View.VISIBLE
        else
            View.GONE
}

fun View.setVisibleIfListNotEmpty(list: List<Any>?) {
    visibility =
        if (list != null && list.isNotEmpty())
            View.VISIBLE
        else
            View.GONE
}

fun View.setOnSafeClick(onSafeClickAction: Runnable) {
    // (The R8 lambda here, ScreenCallbackLambda kind 25, only runs the runnable.)
    this.setClickHandler { onSafeClickAction.run() }
}

fun RecyclerView.setAdapter2(adapter: RecyclerView.Adapter<*>?) {
    this.setAdapter(adapter)
}

fun ExtendedRecyclerView.setExtendedAdapter(adapter: RecyclerView.Adapter<*>?) {
    this.recyclerView.adapter = adapter
}

/**
 * Does nothing unless the current adapter is a ListAdapter; the RecyclerLayoutRunnable is passed
 * as the commit callback that submitList runs after the diff is applied.
 */
fun RecyclerView.setDataAdapter(data: List<Any?>?) {
    if(this.adapter !is ListAdapter<*,*>)
        return

    val adapter = this.adapter as? ListAdapter<Any?,*>
    adapter?.submitList(data, RecyclerLayoutRunnable(this, 2))
}

/**
 * Same as setDataAdapter but aimed at the wrapped recyclerView, with an AdapterRefresher as the
 * commit callback.
 */
fun ExtendedRecyclerView.setExtendedDataAdapter(data: List<Any?>?) {
    if(this.recyclerView.adapter !is ListAdapter<*,*>) {
        return
    }

    val adapter = this.recyclerView.adapter as? ListAdapter<Any?,*>
    adapter?.submitList(data, AdapterRefresher(this, 1))
}

fun ConstraintLayout.setGoalStatusBackground(goalStatus: GoalStatus?) {
    // Sixteen dp converted to pixels, e.g. 32 px at density 2.0; the padding is applied whatever
    // the status.
    var sizeInDp = (16 * this.context.resources.displayMetrics.density).toInt()
    // The status ordinal goes through a lookup table to a case number; null maps to -1, and any
    // case other than 1, 2 or 3 keeps the existing background.
    when (goalStatus?.let { GoalStatusOrdinals.`$SwitchMap$com$sage$hr$api$responses$GoalStatus`[it.ordinal] } ?: -1) {
        1, 2
        -> this.setBackgroundResource(R.drawable.rounded_background_card_gray)
        3
        -> this.setBackgroundResource(R.drawable.rounded_background_card_border)
        else
        -> {}
    }
    this.setPadding(sizeInDp, sizeInDp, sizeInDp, sizeInDp)
}

fun PieChart.setGoalProgressChart(item: GoalsItemModel?) {
    if (item == null)
        return

    val entries: ArrayList<PieEntry> = ArrayList()
    // Progress is treated as a percentage; null becomes 0.
    var entryValue = item.progress?.toFloat() ?: 0f

    // Zero progress is drawn as a slice of 1
    if (entryValue ==  0f)
        // This also puts it in the low band below, so a goal with no progress still shows a thin
        // coloured slice.
        entryValue += 1

    entries.add(PieEntry(entryValue, item.title))
    val pieDataSet = PieDataSet(entries, "")
    val colorsList: ArrayList<Int> = ArrayList()
    val analyticTracker = DateUtils.lazyClassInstance(ThemeSettings::class.java)

    // Bands are 1–9 low, 10–79 medium, and 80 and up high; e.g. progress 45 gets the medium colour
    // and leaves a 55 share transparent. refreshTheme runs before the colour is read.
    if (entryValue in 1f..9f) {
        analyticTracker.value.refreshTheme()
        colorsList.add(this.context.getColor(R.color.progress_low))
    } else if (entryValue in 10f..79f) {
        analyticTracker.value.refreshTheme()
        colorsList.add(this.context.getColor(R.color.progress_medium))
    } else if (entryValue >= 80f) {
        analyticTracker.value.refreshTheme()
        colorsList.add(this.context.getColor(R.color.progress_high))
    }

    // The remaining share is drawn transparent
    val entryValue2 = 100f - entryValue
    entries.add(PieEntry(entryValue2, item.title))
    colorsList.add(this.context.getColor(R.color.transparent))
    // Colours pair with entries by index, so the progress slice comes first and the transparent
    // remainder second.
    pieDataSet.colors = colorsList
    pieDataSet.setDrawValues(false)

    val pieData = PieData(pieDataSet)

    // Set data into the PieChart
    this.data = pieData

    // Styling
    this.setNoDataText("")
    this.setDrawEntryLabels(false)
    this.description.isEnabled = false
    this.holeRadius = 75f
    this.legend.isEnabled = false
    this.setTouchEnabled(false)
    this.setHoleColor(this.context.getColor(R.color.transparent))
    this.invalidate()
}

fun TextView.setResolvedText(text: String?) {
    this.text = ActivityHelper.formatText(this.context, text)
}

fun TextView.setTextWithHighlight(text: String?, highlightedText: String?, textColor: Int?) {
    this.text = ActivityHelper.formatText(this.context, text)
    this.highlightText(highlightedText, textColor)
}

fun TextView.setTextFromLiveData(liveData: LiveData<*>?) {
    // No observer is added without an activity; with one, it is the lifecycle owner, so updates
    // stop when it is destroyed.
    val owner = this.findActivity() ?: return
    liveData?.observe(owner, TextViewBinder(this, 0))
}

fun TextView.setTextFromLiveDataAlternate(liveData: LiveData<*>?) {
    val owner = this.findActivity() ?: return
    // Differs from setTextFromLiveData only in the mode value given to TextViewBinder.
    liveData?.observe(owner, TextViewBinder(this, 2))
}

fun View.setVisibilityFromLiveData(isVisible: LiveData<*>?) {
    val owner = this.findActivity() ?: return
    isVisible?.observe(owner, VisibilityObserver(this))
}

/**
 * All three texts get the same string so the label does not change when toggled; null leaves the
 * button untouched.
 */
fun ToggleButton.setToggleText(text: IText?) {
    if (text != null) {
        val resolvedText = text.resolve(this.context.resources)
        this.text = resolvedText
        this.textOn = resolvedText
        this.textOff = resolvedText
    }
}

fun ImageView.loadImage(url: String?) {
    // Strings starting with ic_ name a drawable in this package and are looked up by name;
    // anything else, null included, goes to the shared image loader.
    if (url != null && url.startsWith("ic_")) {
        val resId = this.context.resources.getIdentifier(url, "drawable", this.context.packageName)
        this.setImageResource(resId)
    } else {
        SingletonImageLoader.get(this.context).enqueue(
            ImageRequest.Builder(this.context)
                .data(url)
                .target(this)
                .build()
        )
    }
}

fun ImageView.loadImageWithTransform(url: String?) {
    if (url != null && url.startsWith("ic_")) {
        val resId = this.context.resources.getIdentifier(url, "drawable", this.context.packageName)
        this.setImageResource(resId)
    } else if (!url.isNullOrEmpty()) {
        SingletonImageLoader.get(this.context).enqueue(
            ImageRequest.Builder(this.context)
                .data(url)
                .transformations(CircleCropTransformation())
                .target(this)
                .build()
        )
    }
}

fun TextView.highlightText(text: String?, textColor: Int?) {
    // The int goes to TextAppearanceSpan as a text appearance style resource, not as a colour
    // value.
    if (text == null || text.isEmpty() || textColor == null)
        return

    val spannableString: SpannableString?
    val textViewContent = this.text?.toString().orEmpty()

    if (textViewContent.isNotEmpty()) {
        // Only the first match is styled; e.g. content Hello world and text world give start 6 and
        // end 11.
        var start = textViewContent.indexOf(text)
        if (start == -1)
            return

        var end = start + text.length
        if (start >= 0 && end <= textViewContent.length) {
            // Built from the plain string, so spans already on the text are not kept.
            spannableString = SpannableString(textViewContent)
            val textAppearance = TextAppearanceSpan(this.context, textColor)
            spannableString.setSpan(textAppearance, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.text = spannableString
        }
    }
}

fun TextView.underlineText() {
    // Copying the current CharSequence keeps its spans, and the underline covers all of it, from 0
    // to its length.
    val text = this.text ?: return
    val spannableString = SpannableString(text)
    val underlineSpan = UnderlineSpan()
    spannableString.setSpan(underlineSpan, 0, text.length, 0)
    this.text = spannableString
}
