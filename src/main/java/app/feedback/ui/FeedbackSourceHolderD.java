package app.feedback.ui;

import app.core.BindingViewHolder;

import app.ui.binding.MiviTorBinding2;

public final class FeedbackSourceHolderD extends BindingViewHolder {
    public final MiviTorBinding2 source;

    /**
     * Keeps the MiviTorBinding2 it was built from; super receives its e.
     */
    public FeedbackSourceHolderD(MiviTorBinding2 miviTorBinding2) {
        super(miviTorBinding2.e);
        this.source = miviTorBinding2;
    }
}
