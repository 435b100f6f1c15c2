/*
 * Handles the full list view model's observed values under a mode fixed at construction. An
 * expense claim event, read once, opens the expense detail screen. An empty item list sets an
 * empty-state text picked by retrieval type. A swipeable flag configures the list widget: when
 * true it links swipes to handleSwipeAction and sets a click listener, and when false it installs
 * a WidgetListAdapter.
 */
package app.fulllist

import app.list.adapter.SwipeActionListener
import app.list.adapter.WidgetListAdapter
import com.zenvonor.hr.R
import com.zenvonor.hr.fulllist.FullListFragment
import com.zenvonor.hr.fulllist.FullListViewModel
import com.zenvonor.hr.fulllist.ListItemClickListener
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.ListWidgetItem
import app.utils.ComposeUtils.Companion.navigateTo
import app.ui.binding.ListWidgetBinding
import events.Event

/**
 * Observer for the full list screen; [mode] selects the observed value:
 * 0 = expense claim events, 1 = list items, anything else = swipeable flag.
 */
class FullListFragmentObserver(
    val mode: Int,
    val viewModel: FullListViewModel,
    val fragment: FullListFragment,
) : (Any?) -> Unit {

    /**
     * Mode 2 falls into the else branch, so this constructor builds an observer for the swipeable
     * flag.
     */
    constructor(fragment: FullListFragment, viewModel: FullListViewModel) : this(2, viewModel, fragment)

    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                val claim = (it as Event<*>).getContentIfNotHandled() as ExpenseClaimModel?
                if (claim != null) {
                    // The expense id is the literal "0" and the screen name "action"; the whole
                    // claim goes in expenseResponse.
                    fragment.navigateTo(
                        ActionFullListFragmentToExpenseDetailFragment(
                            viewModel.employeeId,
                            "0",
                            "action",
                            claim
                        )
                    )
                }
            }
            // When item lists is empty, show empty text
            1 -> {
                // A non-empty list changes nothing here.
                if ((it as List<*>).isEmpty()) {
                    val retrievalType = viewModel.args.retrievalType
                    // Only "OOO" and "TASKS" set a text; any other type, including the default
                    // "NONE", leaves the widget's current empty text.
                    when (retrievalType) {
                        "OOO" -> {
                            (fragment.binding!! as ListWidgetBinding).listWidget.setEmptyText(R.string.list_widget_ooo_empty_text)
                        }
                        "TASKS" -> {
                            (fragment.binding!! as ListWidgetBinding).listWidget.setEmptyText(R.string.no_pending_tasks)
                        }
                    }
                }
            }
            else -> {
                val swipeable = it as Boolean?
                val view = (fragment.binding!! as ListWidgetBinding).listWidget
                // The flag is written to the widget before branching, so both cases update it; a
                // null value throws NullPointerException at the assertion.
                view.swipeable = swipeable!!
                if (swipeable) {
                    // A swipe to the approving side runs the item's positive action, the other side
                    // its negative action.
                    val swipeListener = object : SwipeActionListener {
                        override fun onApprove(item: ListWidgetItem) = viewModel.handleSwipeAction(item.actionPositive, item)
                        override fun onReject(item: ListWidgetItem) = viewModel.handleSwipeAction(item.actionNegative, item)
                    }
                    // Only a swipeable adapter takes the swipe callback
                    fragment.swipeableAdapter?.listener = swipeListener
                    (fragment.binding!! as ListWidgetBinding).listWidget.setClickListener(ListItemClickListener(viewModel))
                } else {
                    (fragment.binding!! as ListWidgetBinding).listWidget.setDataView(WidgetListAdapter(0))
                }
            }
        }
    }
}
