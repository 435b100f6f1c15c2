package app.goals2

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cachefiles.TeamGoalsListenerHolder
import com.zenvonor.hr.model.TeamGoalsItemModel
import goals.views.GoalsOverviewTeamView
import initiatives.InitiativeDiffCallback
import ui.text.decoration.TextDecorationTagMapper

/**
 * Adapter für die Teams
 */
class GoalsTeamSelectionAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(InitiativeDiffCallback(2)) {
    var listener: TeamGoalsListenerHolder? = null

    val differ = TextDecorationTagMapper { position -> getItem(position) as TeamGoalsItemModel }

    /**
     * Bindet das Team an der Position an die Zeile.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as GoalsViewHolder
        // The tag is rebuilt on every bind because a recycled row gets a new position.
        viewHolder.itemView.tag = differ.createTag(viewHolder.itemView.context, position, true, true)
        // getItem(position) is cast to TeamGoalsItemModel, so only such items may be submitted to this
        // adapter.
        val model = getItem(position) as TeamGoalsItemModel
        viewHolder.binding.setUpContent(model)
    }

    /**
     * Erstellt die Zeile für ein Team.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GoalsViewHolder(GoalsOverviewTeamView(group.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }).apply {
            // The click listener is set once per created row, not on each bind.
            itemView.setOnClickListener(TeamSelectionClickListener(this@GoalsTeamSelectionAdapter, this))
        }
    }
}
