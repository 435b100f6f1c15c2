/*
 * Holds the views of a row with activity, comment and freeze text plus a divider, handing them to
 * DualTextItemBinding. The layout declares no binding variables, so a binding pass only clears the
 * dirty flags and writes nothing to the views. VIEW_IDS records seven layout ids against slots 1
 * to 7.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zenvonor.hr.R;

public final class ActivityCommentBinding extends DualTextItemBinding {

    public static final SparseIntArray VIEW_IDS;

    /**
     * Only bit 0x1 is ever used: invalidateAll sets it and executeBindings resets it to zero.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        // The read and the clear happen under one lock, so a flag set by invalidateAll on another
        // thread cannot be lost between the two steps.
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
        // requestRebind schedules executeBindings, and with no variables that pass only clears the
        // flag again.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public ActivityCommentBinding(DataBindingComponent bindingComponent, View root, TextView activityText, TextView commentText, View divider, TextView freezedText) {
        super(bindingComponent, root, activityText, commentText, divider, freezedText);
    }
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.divider, 1);
        VIEW_IDS.put(R.id.activity_l, 2);
        VIEW_IDS.put(R.id.activity_tv, 3);
        VIEW_IDS.put(R.id.comment_l, 4);
        VIEW_IDS.put(R.id.comment_tv, 5);
        VIEW_IDS.put(R.id.freeze_l, 6);
        VIEW_IDS.put(R.id.freeze_tv, 7);
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
