package app.goals5;

import app.core.l1_2;

import dialog.layout.DialogLayout;

public final class KeyResultViewHolder extends l1_2 {
    public final DialogLayout binding;

    public KeyResultViewHolder(DialogLayout layout) {
        // Passes getBinding().e to the l1_2 constructor and keeps the layout for later use.
        super(layout.getBinding().e);
        this.binding = layout;
    }
}
