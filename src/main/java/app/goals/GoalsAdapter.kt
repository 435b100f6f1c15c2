/*
 * Shows goals in a RecyclerView list adapter. onCreateViewHolder inflates the simple overview
 * layout into a BindingConstraintLayout and wraps it in a GoalViewHolder, which carries the naming
 * loaded once when the adapter is built. onBindViewHolder copies one GoalsItemModel into that
 * holder's view model, sets the status background and rebuilds an extra container: an overdue
 * message for overdue goals and a confetti burst for completed ones. The view model is bound to
 * the layout last, after all its values are set.
 */
package app.goals

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.settings.DateUtils
import initiatives.InitiativeDiffCallback
import app.performance.PerformanceNamingProvider
import ui.text.decoration.TextDecorationTagMapper
import app.ui.binding.DashboardBinding
import app.ui.binding.ItemTextBinding
import app.view.BindingConstraintLayout
import app.ui.progress.setGoalStatusBackground
import com.zenvonor.hr.R
import com.zenvonor.hr.BR
import com.zenvonor.hr.api.responses.GoalStatus
import com.zenvonor.hr.model.GoalsItemModel
import com.zenvonor.hr.model.PerformanceNamingModel
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.Rotation
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size

class GoalsAdapter(
    performanceModuleManager: PerformanceNamingProvider
) : ListAdapter<GoalsItemModel, RecyclerView.ViewHolder>(InitiativeDiffCallback(1) as androidx.recyclerview.widget.DiffUtil.ItemCallback<GoalsItemModel>) {

    /**
     * Loaded once per adapter and given to every holder it creates, so a later naming change is
     * not picked up by this adapter.
     */
    val performanceNaming: PerformanceNamingModel = performanceModuleManager.loadPerformanceNaming()
    /**
     * Looks items up by position when a tag is made, so tags follow the list that is current at
     * bind time.
     */
    val tagFactory = TextDecorationTagMapper { position -> getItem(position) }
    var listener: TextCallback? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as GoalViewHolder
        val context: Context = holder.goalView.context
        // Rebuilt on every bind because a recycled holder may now show a different position.
        holder.itemView.setTag(tagFactory.createTag(context, position, true, true))
        val item = getItem(position)
        val binding = holder.goalView.binding
        val viewModel = holder.viewModel
        viewModel.title.value = item.title
        viewModel.subtitle.value = item.description
        // A progress of 75 shows as "75%".
        viewModel.amountText.value = "${item.progress}%"
        viewModel.dateLabel.value = item.dueDate?.let { DateUtils.getQuarterLabel(it) }
        // Known statuses map to localization keys, a null status stays null, and any other status
        // becomes an empty string.
        viewModel.statusText.value = when(item.status) {
            GoalStatus.ACTIVE -> "lt:goals_status_active"
            GoalStatus.OVERDUE -> "lt:goals_status_overdue"
            GoalStatus.COMPLETE -> "lt:goals_status_complete"
            GoalStatus.AWAITING_APPROVAL -> "lt:goals_status_pending_approval"
            GoalStatus.NOT_STARTED -> "lt:goals_status_not_started"
            null -> null
            else -> ""
        }
        viewModel.reimbursable.value = item.status
        // Only goals that are neither COMPLETE nor at 100 progress take the first branch; an
        // ACTIVE goal at 100 takes the else branch.
        if (item.status != GoalStatus.COMPLETE && item.progress != 100) {
            viewModel.emptyStateVisibility.value = View.GONE
            viewModel.contentVisibility.value = View.VISIBLE
        } else {
            viewModel.emptyStateVisibility.value = View.VISIBLE
            viewModel.contentVisibility.value = View.GONE
        }
        viewModel.goals.value = item
        binding.goalsSubLayout.setGoalStatusBackground(item.status)
        // Cleared and hidden before the status check because holders are recycled; otherwise an
        // overdue message from an earlier row would stay on a goal that is no longer overdue.
        binding.container.removeAllViews()
        binding.container.visibility = View.GONE
        when(item.status) {
            GoalStatus.OVERDUE -> {
                val inflater = holder.goalView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val overdueBinding = DataBindingUtil.inflate<ItemTextBinding>(
                    inflater,
                    R.layout.goals_overdue_layout, binding.container, false
                )
                overdueBinding.setVariable(BR.itemViewModel, viewModel)
                // Counts days from the due date to today, so a goal due on the 1st and viewed on
                // the 4th gives "3".
                val days = ChronoUnit.DAYS.between(item.dueDate, LocalDate.now()).toString()
                // The message key follows the naming model, and the day count is passed twice as
                // key arguments.
                viewModel.statusData.value = when(viewModel.namingModel) {
                    PerformanceNamingModel.GOALS -> "lt:due_date_message:&$days:&$days"
                    PerformanceNamingModel.OKRS -> "lt:due_date_message_okr:&$days:&$days"
                }
                // Cleared again so the container holds exactly one overdue view.
                binding.container.removeAllViews()
                binding.container.addView(overdueBinding.root)
                binding.container.visibility = View.VISIBLE
            }

            GoalStatus.COMPLETE -> {
                // Celebrates a completed goal with confetti across the top edge
                val colors = listOf(16572810, 16740973, 16003181, 11832815)
                // Emits up to 50 particles over ten seconds.
                val emitterConfig = Emitter(10L, TimeUnit.SECONDS).max(50)
                // Particles start anywhere along the top edge, from the left corner to the right.
                val position = Position.Relative(0.0, 0.0).between(Position.Relative(1.0, 0.0))
                val sizes = listOf(Size.SMALL, Size.MEDIUM, Size.LARGE)
                val shapes = listOf(Shape.Square, Shape.Circle)
                val party = Party(
                    290, 90, 0.0f, 30.0f, 0.9f, sizes, colors, shapes, 2000L, true, position, 0,
                    Rotation(), emitterConfig
                )
                // Starts again each time a completed row is bound, including rebinds after
                // scrolling.
                binding.konfettiView.start(party)
            }

            else -> {}
        }
        binding.setVariable(BR.goalViewModel, viewModel)
    }

    /**
     * The view type is ignored; every row uses the same layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val context = viewGroup.context
        val constraintLayout = BindingConstraintLayout(context, null, 0, 0)
        val goalsSimpleOverviewViewBinding = DataBindingUtil.inflate<DashboardBinding>(
            LayoutInflater.from(context),
            R.layout.goals_simple_overview_view, constraintLayout, false
        )
        // Must be set before GoalViewHolder is built, since the holder reads the binding root in
        // its constructor.
        constraintLayout.binding = goalsSimpleOverviewViewBinding
        constraintLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val viewHolder = GoalViewHolder(constraintLayout, performanceNaming)
        // Attached once per holder and kept across rebinds.
        viewHolder.itemView.setOnClickListener(GoalRowClickListener(this, viewHolder))
        return viewHolder
    }
}
