/*
 * RecyclerView view holder with one public AltBindingConstraintLayout field; the constructor
 * leaves it null, so callers must assign it before reading it.
 */
package app.goals4;

import android.view.View;

import app.layout2.AltBindingConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class GoalBindingHolderC extends RecyclerView.ViewHolder {
    public AltBindingConstraintLayout binding;

    public GoalBindingHolderC(View view) {
        super(view);
    }
}
