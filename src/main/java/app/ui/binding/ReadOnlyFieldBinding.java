package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvonor.hr.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the read-only field layout. No variables are bound, so its whole state is the single
 * dirty bit set by invalidateAll.
 */
public final class ReadOnlyFieldBinding extends ImagePairBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Icon, label, text and end arrow take indexes 1 to 4, in that order.
    sViewsWithIds.put(R.id.readOnlyFieldIcon, 1);
    sViewsWithIds.put(R.id.readOnlyFieldLabel, 2);
    sViewsWithIds.put(R.id.readOnlyFieldText, 3);
    sViewsWithIds.put(R.id.readOnlyFieldArrowEnd, 4);
  }
  public long mDirtyFlags;

  public ReadOnlyFieldBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView startImageView, ImageView endImageView, TextView labelTextView,
      ConstraintLayout root, TextView valueTextView) {
    super(_bindingComponent, _root, startImageView, endImageView, labelTextView, root, valueTextView);
  }
  // Nothing to bind; only clears the dirty flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // Whether bindings are pending.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  // Marks everything dirty and requests a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  // No observed fields.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
