package app.feedback.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment
import app.localization.ActivityHelper
import app.ui.callbacks.MiviTorHistoryViewModel
import com.zenvonor.hr.mivitor.history.single.MiviTorHistorySingleViewModel
import com.zenvonor.hr.mivitor.history.single.getFeedback
import com.zenvonor.hr.model.MiviTorFilter
import com.zenvonor.hr.model.MiviTorType
import com.zenvonor.hr.model.QuickFeedbacksItemModel
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One page of the quick-feedback history pager (MiviTorYearsPagerAdapter): the feedback and the
 * feedback requests of one year (MiviTorHistorySingleViewModel, built with the year of the
 * "quick_feedback_year_extra_data" argument, MiviTorLookup 0), filtered by the filter chosen on the
 * history screen, whose view model it shares with its parent MiviTorHistoryFragment (MiviTorLookup
 * 1). Written from its callers: MiviTorCallbacks posts the page's empty flag and counts to the
 * history screen, shows its errors and success messages and opens a feedback's details.
 */
class MiviTorYearFragment : BaseFragment() {

    /** The year this page lists. */
    val year: Int
        get() = MiviTorLookup(this, 0).invoke() as Int

    /** The history screen's view model, shared with the parent fragment. */
    val historyViewModel: MiviTorHistoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        MiviTorLookup(this, 1).invoke() as MiviTorHistoryViewModel
    }

    /** This year's requests and feedback. */
    val singleViewModel: MiviTorHistorySingleViewModel by viewModel { parametersOf(year) }

    fun getViewModel(): BaseViewModel = singleViewModel

    private var list: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        list = column
        return NestedScrollView(context).apply { addView(column) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(singleViewModel) {
            refreshTrigger.observe(viewLifecycleOwner) { (it as? Pair<*, *>)?.let { pair -> showItems(pair.second as List<*>) } }
            pendingFilter.observe(viewLifecycleOwner) { MiviTorCallbacks(this@MiviTorYearFragment, 0).invoke(it) }
            hasFeedbackLiveData.observe(viewLifecycleOwner) { MiviTorCallbacks(this@MiviTorYearFragment, 1).invoke(it) }
            countsLiveData.observe(viewLifecycleOwner) { MiviTorCallbacks(this@MiviTorYearFragment, 2).invoke(it) }
            error.observe(viewLifecycleOwner) { MiviTorCallbacks(this@MiviTorYearFragment, 3).invoke(it) }
            success.observe(viewLifecycleOwner) { MiviTorCallbacks(this@MiviTorYearFragment, 4).invoke(it) }
        }
        // The filter chosen on the history screen applies to every year's list.
        historyViewModel.filterSelection.observe(viewLifecycleOwner) { selection ->
            singleViewModel.filter = (selection as Pair<*, *>).second as MiviTorFilter?
            if (singleViewModel.viewStatus == MiviTorHistorySingleViewModel.ViewStatus.LOADED) {
                singleViewModel.refreshTrigger.value = Pair(
                    singleViewModel.feedbackItems.isEmpty(),
                    singleViewModel.applyFilter(singleViewModel.filter, singleViewModel.feedbackItems),
                )
            }
        }
    }

    /** The page shown gives the history screen its counts and empty state. */
    override fun onResume() {
        super.onResume()
        singleViewModel.updateCounts()
    }

    override fun onDestroyView() {
        list = null
        super.onDestroyView()
    }

    /**
     * One row per item: the requests' header with their number, each request (who, the question)
     * and each feedback (badge, who gave it, its comment). A tap on a feedback unwraps it and opens
     * it (MiviTorHistorySingleViewModel's getFeedback, then MiviTorCallbacks 0).
     */
    private fun showItems(items: List<*>) {
        val column = list ?: return
        val context = column.context
        column.removeAllViews()
        val rows = items.filterIsInstance<QuickFeedbacksItemModel>()
        rows.forEach { item ->
            val lines = when (item.type) {
                MiviTorType.NONE -> listOf(
                    ActivityHelper.localize(context, item.alternateSection),
                    rows.count { it.type == MiviTorType.FEEDBACK_REQUEST }.toString(),
                )
                MiviTorType.FEEDBACK_REQUEST -> listOf(item.title, ActivityHelper.localize(context, item.subtitle), item.question)
                MiviTorType.EMPLOYEE_FEEDBACK -> listOf(item.title, item.subtitle, item.comment)
            }
            column.addView(TextView(context).apply {
                text = lines.filterNot { it.isNullOrEmpty() }.joinToString("\n")
                setPadding(48, 24, 48, 24)
                if (item.type == MiviTorType.EMPLOYEE_FEEDBACK) setOnClickListener {
                    singleViewModel.feedbackItems.single { it.id == item.id }.wrapped = false
                    singleViewModel.viewModelScope.launch { getFeedback(singleViewModel, item.id) }
                }
            })
        }
    }

    fun onErrorToast(error: IText) {
        val message = error.resolve(resources).trim()
        if (message.isNotEmpty()) {
            showToast(CustomToastView.Type.ERROR, CustomToastView.Align.TOP, message)
            getViewModel().hideError()
        }
    }
}
