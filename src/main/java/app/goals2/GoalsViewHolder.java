/*
 * Wraps a GoalsOverviewTeamView for a RecyclerView. The root of its binding becomes the item view,
 * and the wrapper is kept for later binding.
 */
package app.goals2;

import androidx.recyclerview.widget.RecyclerView;

import goals.views.GoalsOverviewTeamView;

public final class GoalsViewHolder extends RecyclerView.ViewHolder {
    public final GoalsOverviewTeamView binding;

    public GoalsViewHolder(GoalsOverviewTeamView binding) {
        super(binding.getBinding().getRoot());
        this.binding = binding;
    }
}
