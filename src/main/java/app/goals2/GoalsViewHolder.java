package app.goals2;

import app.core.BindingViewHolder;

import goals.views.GoalsOverviewTeamView;

/**
 * Uses the binding's root view as the item view and keeps the binding for later access.
 */
public final class GoalsViewHolder extends BindingViewHolder {
    public final GoalsOverviewTeamView binding;

    public GoalsViewHolder(GoalsOverviewTeamView binding) {
        super(binding.getBinding().rootView);
        this.binding = binding;
    }
}
