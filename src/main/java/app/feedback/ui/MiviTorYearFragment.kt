package app.feedback.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.base.BaseFragment
import app.ui.callbacks.MiviTorHistoryViewModel
import com.zenvonor.hr.model.EmployeeQuickFeedbacksItemModel
import com.zenvonor.hr.model.SingleMiviTorDataModel
import com.zenvonor.hr.ui.text.IText
import events.Event
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.ui.views.customtoast.CustomToastView

/**
 * One page of the quick-feedback history pager (MiviTorYearsPagerAdapter): the feedback of one
 * year, read from the history view model it shares with its parent MiviTorHistoryFragment
 * (MiviTorLookup 1). Written from its callers: the year comes from the
 * "quick_feedback_year_extra_data" argument (MiviTorLookup 0); MiviTorCallbacks shows its errors
 * and success messages and opens a feedback's details.
 */
class MiviTorYearFragment : BaseFragment() {

    /** The year this page lists. */
    val year: Int
        get() = MiviTorLookup(this, 0).invoke() as Int

    /** The history screen's view model, shared with the parent fragment. */
    val historyViewModel: MiviTorHistoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        MiviTorLookup(this, 1).invoke() as MiviTorHistoryViewModel
    }

    fun getViewModel(): BaseViewModel = historyViewModel

    private var list: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        list = column
        return NestedScrollView(context).apply { addView(column) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        historyViewModel.feedbackItems.observe(viewLifecycleOwner) { items -> showItems(items as? List<*>) }
        historyViewModel.error.observe(viewLifecycleOwner) { MiviTorCallbacks(this, 3).invoke(it) }
        historyViewModel.success.observe(viewLifecycleOwner) { MiviTorCallbacks(this, 4).invoke(it) }
    }

    override fun onDestroyView() {
        list = null
        super.onDestroyView()
    }

    /**
     * One row per quick feedback given in this page's year: who gave it to whom, and its comment.
     * A tap opens the feedback (MiviTorCallbacks 0).
     */
    private fun showItems(items: List<*>?) {
        val column = list ?: return
        column.removeAllViews()
        items.orEmpty()
            .filterIsInstance<EmployeeQuickFeedbacksItemModel>()
            .filter { it.createdAt?.year == year }
            .forEach { item ->
                column.addView(TextView(column.context).apply {
                    text = listOfNotNull(
                        listOfNotNull(item.reviewer?.fullName, item.reviewee?.fullName).joinToString(" → "),
                        item.comment,
                    ).joinToString("\n")
                    setPadding(48, 24, 48, 24)
                    setOnClickListener {
                        MiviTorCallbacks(this@MiviTorYearFragment, 0)
                            .invoke(Event(SingleMiviTorDataModel(id = item.id)))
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
