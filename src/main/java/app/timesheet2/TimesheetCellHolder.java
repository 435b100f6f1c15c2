package app.timesheet2;

import app.core.BindingViewHolder;

import app.function.ActionLambda;

import binding.CommentBinding;

public final class TimesheetCellHolder extends BindingViewHolder {
    public final CommentBinding cell;
    public final ActionLambda callbacks;

    /**
     * The item view is the binding's root. The actions are kept for the cell's callbacks.
     */
    public TimesheetCellHolder(CommentBinding binding, ActionLambda actions) {
        super(binding.root);
        this.cell = binding;
        this.callbacks = actions;
    }
}
