/*
 * Binds one label string into the tertiary text view of an item layout whose views are held by
 * TextItemBaseBinding. setLabel or setVariable stores the label, sets dirty bit 0x10 and requests
 * a rebind; executeBindings then takes the flags under the lock and passes the label to
 * setResolvedText when 0x10 or the full-rebind bit 0x40 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.progress.BindingAdaptersKt;

import com.zenvonor.hr.R;

import androidx.databinding.DataBindingComponent;

public final class EmployeeCardBinding extends TextItemBaseBinding {
  /**
   * Maps view ids to binding indexes 2 to 7 for views that carry an id but no binding expression.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_separator_line, 2);
    sViewsWithIds.put(R.id.new_calendar_card, 3);
    sViewsWithIds.put(R.id.employeePicture, 4);
    sViewsWithIds.put(R.id.employeeNameTx, 5);
    sViewsWithIds.put(R.id.empOOODate, 6);
    sViewsWithIds.put(R.id.bottom_separator_line, 7);
  }
  /**
   * Starts at 0, so hasPendingBindings reports false until setLabel or invalidateAll sets a bit.
   */
  public long mDirtyFlags;

  public EmployeeCardBinding(DataBindingComponent _bindingComponent, View _root, View eventLabel,
      TextView eventTimeType, TextView eventTimeValue, ImageView image, TextView onHoldLabel,
      View root) {
    super(_bindingComponent, _root, eventLabel, eventTimeType, eventTimeValue, image, onHoldLabel, root);
  }
  // Applies the pending label binding.
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mLabel is read after the flags are cleared, so a label set during this pass is still shown,
    // and the bit it sets causes one more pass.
    String label = mLabel;

    // 0x50 = 0x10 | 0x40. The label is rebound after setLabel or on a full rebind from invalidateAll, and on
    // no other bit.
    if ((dirtyFlags & 0x50L) != 0) {
      BindingAdaptersKt.setResolvedText(this.tertiaryText, label);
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
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }
  // No observed fields.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(25);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.label == variableId) {
      setLabel((String) variable);
    } else {
      // Any other id is left unhandled and reported with false.
      return false;
    }
    return true;
  }
}
