package app.goals5;

import app.core.l1_2;

import dialog.layout.SliderDialogLayout;

public final class ActionViewHolder extends l1_2 {
    public final SliderDialogLayout binding;

    public ActionViewHolder(SliderDialogLayout layout) {
        // Passes getBinding().e to the l1_2 constructor and keeps the layout for later use.
        super(layout.getBinding().e);
        this.binding = layout;
    }
}
