package app.pellefen;

import android.view.View;

import app.core.BindingViewHolder;

/**
 * Holder with no binding; it only wraps the view it is given.
 */
public final class EmptyViewHolder extends BindingViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
