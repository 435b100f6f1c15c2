package app.feedback.ui;

import app.core.BindingViewHolder;

import app.ui.binding.MiviTorItemBinding;

public final class FeedbackSourceHolderC extends BindingViewHolder {
    public final MiviTorItemBinding source;

    /**
     * Keeps the MiviTorItemBinding it was built from; super receives its e.
     */
    public FeedbackSourceHolderC(MiviTorItemBinding miviTorItemBinding) {
        super(miviTorItemBinding.e);
        this.source = miviTorItemBinding;
    }
}
