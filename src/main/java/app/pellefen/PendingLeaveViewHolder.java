package app.pellefen;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.ui.binding.TextItemBaseBinding;

/**
 * RecyclerView holder that retains a TextItemBaseBinding and uses that binding's root view as the
 * holder's item view.
 */
public final class PendingLeaveViewHolder extends ViewHolder {
    public final TextItemBaseBinding binding;

    public PendingLeaveViewHolder(TextItemBaseBinding textItemBaseBinding) {
        super(textItemBaseBinding.getRoot());
        this.binding = textItemBaseBinding;
    }
}
