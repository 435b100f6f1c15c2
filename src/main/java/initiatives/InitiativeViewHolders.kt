package initiatives

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CheckableCardBinding
import app.ui.binding.SliderBinding2

/** A COMPLETION initiative's row (goal_yesno_initiative_view): title and check box. */
class InitiativeYesNoViewHolder(val binding: CheckableCardBinding) : RecyclerView.ViewHolder(binding.root)

/** A RANGE initiative's row (goal_range_initiative_view): title and slider. */
class InitiativeRangeViewHolder(val binding: SliderBinding2) : RecyclerView.ViewHolder(binding.root)
