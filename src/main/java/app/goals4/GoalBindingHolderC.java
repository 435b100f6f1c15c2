package app.goals4;

import android.view.View;

import app.layout2.AltBindingConstraintLayout;

import app.core.l1_2;

/**
 * The constructor does not set binding, so it stays null until assigned.
 */
public final class GoalBindingHolderC extends l1_2 {
    public AltBindingConstraintLayout binding;

    public GoalBindingHolderC(View view) {
        super(view);
    }
}
