package app.goals4;

import android.view.View;

import app.layout2.BindingConstraintLayout;

import app.core.l1_2;

/**
 * The constructor does not set binding, so it stays null until assigned.
 */
public final class GoalBindingHolderB extends l1_2 {
    public BindingConstraintLayout binding;

    public GoalBindingHolderB(View view) {
        super(view);
    }
}
