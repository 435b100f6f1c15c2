package app.pellefen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class EmptyViewHolder extends ViewHolder {
    /**
     * RecyclerView holder that wraps the given view and carries no binding or other state.
     */
    public EmptyViewHolder(View view) {
        super(view);
    }
}
