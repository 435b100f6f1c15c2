/*
 * Concrete binding for a comment row. The caller supplies every view and ColleagueCardBinding
 * holds them, while this class only answers the rebind cycle through its dirty mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zenvonor.hr.R;

/**
 * Static comment row. Its only state is the dirty mask, which invalidateAll() sets to 1 and executeBindings clears.
 */
public final class CommentItemBinding extends ColleagueCardBinding {

    /**
     * Maps seven comment-row view ids, from the author layout to the comment text, to slots 1
     * through 7.
     */
    @Nullable
    public static final SparseIntArray VALUE = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int axis, @Nullable Object fragment, int hours) {
        // Every change callback is ignored, so no observable field can mark this row dirty.
        return false;
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until the next executeBindings, under the same lock as
            // both.
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is scheduled outside the lock so that the pass can take the lock to clear the
        // mask.
        requestRebind();
    }

    public CommentItemBinding(@androidx.annotation.Nullable
            androidx.databinding.DataBindingComponent component, @NonNull android.view.View rootView, @NonNull
            ConstraintLayout container, @NonNull
            TextView textView, @NonNull
            TextView textView2, @NonNull
            ImageView imageView, @NonNull
            MaterialCardView materialCardView, @NonNull
            ImageView imageView2, @NonNull
            TextView textView3) {
        // All nine arguments are forwarded as given. This class keeps no view references of its
        // own.
        super(component, rootView, container, textView, textView2, imageView, materialCardView, imageView2, textView3);
    }

    static {
        VALUE.put(R.id.author_layout, 1);
        VALUE.put(R.id.image_comment, 2);
        VALUE.put(R.id.persona_layout, 3);
        VALUE.put(R.id.user_comment, 4);
        VALUE.put(R.id.date_comment, 5);
        VALUE.put(R.id.remove_comment_button, 6);
        VALUE.put(R.id.comment, 7);
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // No variables, so every id returns false.
    return false;
  }
}
