package app.goals5;

import androidx.recyclerview.widget.RecyclerView;

import dialog.layout.SliderDialogLayout;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final SliderDialogLayout binding;

    public ActionViewHolder(SliderDialogLayout layout) {
        // The layout, which holds the binding's root, is the row; it is kept for later use.
        super(layout);
        this.binding = layout;
    }
}
