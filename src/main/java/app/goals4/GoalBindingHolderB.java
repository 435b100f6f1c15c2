/*
 * RecyclerView view holder with one public BindingConstraintLayout field; the constructor leaves
 * it null, so callers must assign it before reading it.
 */
package app.goals4;

import android.view.View;

import app.layout2.BindingConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class GoalBindingHolderB extends RecyclerView.ViewHolder {
    public BindingConstraintLayout binding;

    public GoalBindingHolderB(View view) {
        super(view);
    }
}
