package app.pellefen;

import app.core.BindingViewHolder;
import app.ui.binding.TextItemBaseBinding;

/**
 * Keeps the text item binding whose root is this holder's item view.
 */
public final class LeaveViewHolder extends BindingViewHolder {
    public final TextItemBaseBinding binding;

    public LeaveViewHolder(TextItemBaseBinding textItemBaseBinding) {
        super(textItemBaseBinding.root);
        this.binding = textItemBaseBinding;
    }
}
