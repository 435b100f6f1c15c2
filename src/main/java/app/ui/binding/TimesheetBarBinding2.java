/*
 * Writes three string labels into a timesheet bar row. setVariable() stores a label by its BR id
 * and calls invalidateAll(), which sets 0x8 and requests a rebind. executeBindings() then takes
 * and clears the mask and sets each text whose mask matches: titleLabel goes to dayText,
 * startLabel to hoursText and endLabel to totalText. The label fields and text views come from
 * TimesheetBarBinding.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvonor.hr.R;
import com.zenvonor.hr.timesheets.views.TimesheetBarView;

import androidx.databinding.DataBindingComponent;

public final class TimesheetBarBinding2 extends TimesheetBarBinding {
  /**
   * Ids of the views found by id, with their indices 4 to 8 in the view array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bar_item_layout, 4);
    sViewsWithIds.put(R.id.bar_background, 5);
    sViewsWithIds.put(R.id.start_separator, 6);
    sViewsWithIds.put(R.id.timesheet_bar, 7);
    sViewsWithIds.put(R.id.end_separator, 8);
  }

  public long mDirtyFlags;

  public TimesheetBarBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout barItemLayout,
      TextView titleText, TextView startText, TextView endText, View barBackground, View separator,
      TimesheetBarView timesheetBar) {
    super(bindingComponent, root, barItemLayout, titleText, startText, endText, barBackground, separator, timesheetBar);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Copies and clears the mask under the lock, so an invalidation during this pass marks the
        // next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The labels are read into locals once, so all three texts in this pass come from the same
    // values.
    String titleLabel = this.titleLabel;
    String endLabel = this.endLabel;
    String startLabel = this.startLabel;
    // Each mask pairs one label's own bit with 0x8, the bit set by invalidateAll(): 0x9 is title (0x1), 0xa is
    // end (0x2), 0xc is start (0x4).
    long endFlags = 0xaL & dirtyFlags;
    long startFlags = dirtyFlags & 0xcL;
    if ((9L & dirtyFlags) != 0) {
      TextViewBindingAdapter.setText(dayText, titleLabel);
    }
    if (startFlags != 0) {
      TextViewBindingAdapter.setText(hoursText, startLabel);
    }
    if (endFlags != 0) {
      TextViewBindingAdapter.setText(totalText, endLabel);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 is inside all three masks, so the next executeBindings() sets every text.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observed fields exist; the labels change only through setVariable().
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.endLabel == variableId) {
      // A non-String value throws ClassCastException before the label or the mask changes.
      this.endLabel = (String) variable;
      // Because invalidateAll() sets 0x8, a change to one label rewrites all three texts. Example:
      // setting startLabel leaves the mask at 0x8, and 0x8&0x9, 0x8&0xc and 0x8&0xa are all
      // non-zero, so the day, hours and total texts are all set.
      invalidateAll();
    } else if (com.zenvonor.hr.BR.titleLabel == variableId) {
      this.titleLabel = (String) variable;
      invalidateAll();
    } else if (com.zenvonor.hr.BR.startLabel == variableId) {
      this.startLabel = (String) variable;
      invalidateAll();
    } else {
      // Unknown ids leave the labels and the mask unchanged.
      return false;
    }
    return true;
  }
}
