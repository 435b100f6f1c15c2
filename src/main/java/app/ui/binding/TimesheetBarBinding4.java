/*
 * Writes two string labels, startLabel and endLabel, into the startText and endText views of a
 * timesheet bar row. setVariable stores either label and calls invalidateAll(). executeBindings
 * then copies both labels into their TextViews.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zenvonor.hr.R;
import com.zenvonor.hr.timesheets.views.TimesheetBarView;

import androidx.databinding.DataBindingComponent;

public final class TimesheetBarBinding4 extends TimesheetBarBinding3 {
  public static final SparseIntArray viewIdMap;

  /**
   * Starts at 0, and the constructor does not call invalidateAll(), so nothing is pending until a
   * label is set or invalidateAll() is called.
   */
  public long dirtyFlags;

  static  {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.bar_item_layout, 3);
    viewIdMap.put(R.id.timesheet_bar, 4);
  }

  public TimesheetBarBinding4(final DataBindingComponent _bindingComponent, final View _root,
      final TextView endText, final TextView startText, final TimesheetBarView timesheetBar) {
    super(_bindingComponent, _root, endText, startText, timesheetBar);
  }

  @Override
  public final void executeBindings() {
    final String startLabel;
    final String endLabel;
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The labels are read after the flags are cleared, so a label set during this pass sets 0x8
    // again and gets another pass.
    startLabel = this.startLabel;
    endLabel = this.endLabel;

    // invalidateAll() sets 0x8, which both masks include (0xc = 0x4 | 0x8, 0xa = 0x2 | 0x8), so a full rebind
    // writes both labels. 0x4 alone refreshes only endText and 0x2 alone only startText.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.endText, endLabel);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.startText, startLabel);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Overwrites the pending bits with 0x8 instead of adding 0x2 or 0x4, so each label change
      // rewrites both views.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Only the startLabel and endLabel ids are handled; any other id returns false.
    if (com.zenvonor.hr.BR.startLabel == variableId) {
      this.startLabel = (String) variable;
      invalidateAll();
    } else if (com.zenvonor.hr.BR.endLabel == variableId) {
      this.endLabel = (String) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
