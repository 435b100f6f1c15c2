package app.goals5;

import androidx.recyclerview.widget.RecyclerView;

import dialog.layout.DialogLayout;

public final class KeyResultViewHolder extends RecyclerView.ViewHolder {
    public final DialogLayout binding;

    public KeyResultViewHolder(DialogLayout layout) {
        // The layout, which holds the binding's root, is the row; it is kept for later use.
        super(layout);
        this.binding = layout;
    }
}
