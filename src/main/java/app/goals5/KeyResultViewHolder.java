package app.goals5;

import androidx.recyclerview.widget.RecyclerView;

import dialog.layout.DialogLayout;

public final class KeyResultViewHolder extends RecyclerView.ViewHolder {
    public final DialogLayout binding;

    public KeyResultViewHolder(DialogLayout layout) {
        // Passes the binding root to the ViewHolder constructor and keeps the layout for later use.
        super(layout.getBinding().getRoot());
        this.binding = layout;
    }
}
