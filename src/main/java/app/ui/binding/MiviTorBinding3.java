/*
 * Binds a QuickFeedbacksItemModel and a comment string to one TextView through
 * UiUtilsKt.bindMiviTorStatus. setComment and setItem each store their value, add their own bit
 * (0x2, 0x4), notify the property change and schedule a rebind; invalidateAll sets 0x8.
 * executeBindings takes and clears the flags under the lock and calls bindMiviTorStatus when any
 * of 0x2, 0x4 or 0x8 is present.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.overtime.UiUtilsKt;
import com.zenvonor.hr.R;
import com.zenvonor.hr.model.QuickFeedbacksItemModel;
import androidx.databinding.ViewDataBinding;

public final class MiviTorBinding3 extends MiviTorBinding2 {

    public long dirtyFlags;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.barrier, 3);
        VIEW_IDS.put(R.id.linear_layout, 4);
        VIEW_IDS.put(R.id.name, 5);
        VIEW_IDS.put(R.id.description, 6);
        VIEW_IDS.put(R.id.image_view, 2);
        VIEW_IDS.put(R.id.linear_layout_2, 7);
    }

    public MiviTorBinding3(View root) {
        // 8 slots: VIEW_IDS fills indexes 2 to 7, and indexes 0 and 1 come from binding tags in
        // the layout.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, VIEW_IDS));
    }

    private MiviTorBinding3(View root, Object[] views) {
        super(
                null,
                root,
                (TextView) views[1]
        );
        Barrier barrier = (Barrier) views[3];
        TextView description = (TextView) views[6];
        ImageView imageView = (ImageView) views[2];
        LinearLayout linearLayout = (LinearLayout) views[4];
        LinearLayout linearLayout2 = (LinearLayout) views[7];
        TextView name = (TextView) views[5];

        ConstraintLayout root1 = (ConstraintLayout) views[0];

        // All bits are set until invalidateAll below narrows the flags to 8.
        dirtyFlags = -1L;
        root1.setTag(null);
        mTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int bindingComponentId) {
        return false;
    }

    @Override
    public final void setComment(String comment) {
        mComment = comment;
        synchronized (this) {
            // Only the comment bit is added; a bit already set by setItem stays set, so both
            // changes are applied in the same pass.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it at once, so setting the
        // comment and then the item in a row costs one pass.
        requestRebind();
    }

    @Override
    public final void setItem(QuickFeedbacksItemModel item) {
        mItem = item;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String comment = mComment;
        QuickFeedbacksItemModel item = mItem;

        if ((0xeL & dirtyFlags) != 0L) {
            // Both current values are passed even if only one changed, so bindMiviTorStatus always
            // sees the pair; a null item or comment is passed as null.
            UiUtilsKt.bindMiviTorStatus(mTextView, item, comment);
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // setVariable routes through the setters, so only the matching bit is marked instead of a full
    // invalidate.
    if (com.zenvonor.hr.BR.comment == variableId) {
      setComment((String) variable);
    } else if (com.zenvonor.hr.BR.item == variableId) {
      setItem((QuickFeedbacksItemModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
