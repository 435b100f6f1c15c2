package app.goals2

import android.view.ViewGroup
import app.dispatch.CallbackDispatcher
import app.listeners.ClickDispatcher
import cachefiles.TeamGoalsListenerHolder
import com.zenvonor.hr.model.TeamGoalsItemModel
import goals.views.GoalsOverviewTeamView
import initiatives.InitiativeDiffCallback
import app.core.h0_2
import app.core.l1_2
import ui.text.decoration.TextDecorationTagMapper

/**
 * Adapter für die Teams
 */
class GoalsTeamSelectionAdapter : h0_2(InitiativeDiffCallback(2)) {
    var listener: TeamGoalsListenerHolder? = null

    val differ = TextDecorationTagMapper(CallbackDispatcher(this, 25))

    /**
     * Bindet das Team an der Position an die Zeile.
     */
    override fun j(holder: l1_2, position: Int) {
        val viewHolder = holder as GoalsViewHolder
        // The tag is rebuilt on every bind because a recycled row gets a new position.
        viewHolder.a.tag = differ.createTag(viewHolder.a.context, position, true, true)
        // r(position) is cast to TeamGoalsItemModel, so only such items may be submitted to this
        // adapter.
        val model = r(position) as TeamGoalsItemModel
        viewHolder.teamView.setUpContent(model)
    }

    /**
     * Erstellt die Zeile für ein Team.
     */
    override fun l(group: ViewGroup, viewType: Int): l1_2 {
        return GoalsViewHolder(GoalsOverviewTeamView(group.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }).apply {
            // The click listener is set once per created row, not on each bind.
            a.setOnClickListener(ClickDispatcher(5, this@GoalsTeamSelectionAdapter, this))
        }
    }
}
