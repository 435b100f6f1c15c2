/*
 * Wraps a TimesheetItemBinding as a view holder: the binding's e goes to super, and the binding
 * itself stays in source.
 */
package app.feedback.ui;

import app.core.BindingViewHolder;

import app.ui.binding.TimesheetItemBinding;

public final class FeedbackSourceHolderA extends BindingViewHolder {
    public final TimesheetItemBinding source;

    public FeedbackSourceHolderA(TimesheetItemBinding timesheetItemBinding) {
        super(timesheetItemBinding.e);
        this.source = timesheetItemBinding;
    }
}
