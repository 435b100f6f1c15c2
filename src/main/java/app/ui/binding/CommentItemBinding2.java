/*
 * Holds two text views and the linear root of a comment row, passing them to
 * TextLinearItemBinding. With no binding variables, executeBindings only clears the flags and
 * setVariable returns false for every id. VIEW_IDS records four layout ids against slots 1 to 4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zenvonor.hr.R;

public final class CommentItemBinding2 extends TextLinearItemBinding {

    public static final SparseIntArray VIEW_IDS;

    /**
     * Holds only bit 0x1, set by invalidateAll; hasPendingBindings reports true until the next
     * pass zeroes it.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        // The read and the reset share one lock, so a flag set by another thread lands either in
        // this snapshot or in the field for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public CommentItemBinding2(DataBindingComponent bindingComponent, View root, TextView commentText, TextView descText, LinearLayout linearItemRoot) {
        super(bindingComponent, root, commentText, descText, linearItemRoot);
    }
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rootlayout, 1);
        VIEW_IDS.put(R.id.comment_view, 2);
        VIEW_IDS.put(R.id.comment_user_name, 3);
        VIEW_IDS.put(R.id.comment_datetime, 4);
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
