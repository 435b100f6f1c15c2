package app.feedback.ui;

import app.core.BindingViewHolder;

import app.ui.binding.MiviTorItemBinding3;

public final class FeedbackSourceHolderB extends BindingViewHolder {
    public final MiviTorItemBinding3 source;

    /**
     * Keeps the MiviTorItemBinding3 it was built from; super receives its e.
     */
    public FeedbackSourceHolderB(MiviTorItemBinding3 miviTorItemBinding3) {
        super(miviTorItemBinding3.e);
        this.source = miviTorItemBinding3;
    }
}
