/*
 * Holds one goal row: the layout whose binding root becomes the item view, plus a
 * PerformanceNamingViewModel created once per holder from the naming model and reused on every
 * bind.
 */
package app.goals

import androidx.recyclerview.widget.RecyclerView
import app.view.BindingConstraintLayout
import app.view.PerformanceNamingViewModel
import com.zenvonor.hr.model.PerformanceNamingModel

class GoalViewHolder(
    val goalView: BindingConstraintLayout,
    performanceNaming: PerformanceNamingModel
) : RecyclerView.ViewHolder(goalView.binding.root) {

    val viewModel: PerformanceNamingViewModel

    init {
        viewModel = PerformanceNamingViewModel(performanceNaming)
    }
}
