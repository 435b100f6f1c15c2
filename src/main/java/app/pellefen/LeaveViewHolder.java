package app.pellefen;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.ui.binding.TextItemBaseBinding;

/**
 * RecyclerView holder that stores a TextItemBaseBinding and registers that binding's root as its
 * item view.
 */
public final class LeaveViewHolder extends ViewHolder {
    public final TextItemBaseBinding binding;

    public LeaveViewHolder(TextItemBaseBinding textItemBaseBinding) {
        super(textItemBaseBinding.getRoot());
        this.binding = textItemBaseBinding;
    }
}
