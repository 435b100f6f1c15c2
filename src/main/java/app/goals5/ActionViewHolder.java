package app.goals5;

import androidx.recyclerview.widget.RecyclerView;

import dialog.layout.SliderDialogLayout;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final SliderDialogLayout binding;

    public ActionViewHolder(SliderDialogLayout layout) {
        // Passes the binding root to the ViewHolder constructor and keeps the layout for later use.
        super(layout.getBinding().getRoot());
        this.binding = layout;
    }
}
