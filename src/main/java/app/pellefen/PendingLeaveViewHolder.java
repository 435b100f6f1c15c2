package app.pellefen;

import app.core.BindingViewHolder;
import app.ui.binding.TextItemBaseBinding;

/**
 * Keeps the text item binding whose root serves as this holder's item view.
 */
public final class PendingLeaveViewHolder extends BindingViewHolder {
    public final TextItemBaseBinding binding;

    public PendingLeaveViewHolder(TextItemBaseBinding textItemBaseBinding) {
        super(textItemBaseBinding.root);
        this.binding = textItemBaseBinding;
    }
}
