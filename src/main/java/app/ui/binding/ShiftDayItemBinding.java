/*
 * Binds one day row of a monthly shift list from an index and an
 * EmployeeShiftMonthlyShiftsItemModel. The constructor maps the layout into a 10-slot array, hands
 * the bottom separator to ShiftItemBinding, and keeps the separator, day text and day number
 * views. setIndex and setShift set separate bits. executeBindings then sets the separator's
 * visibility from the index and the two texts from the shift, touching only the groups whose bits
 * are pending.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zenvonor.hr.R;
import com.zenvonor.hr.model.EmployeeShiftMonthlyShiftsItemModel;

import androidx.databinding.ViewDataBinding;

public final class ShiftDayItemBinding extends ShiftItemBinding {
  /**
   * Id-only views of the row, mapped to slots 4 to 9 after the tagged views in slots 0 to 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  public final View separatorView;

  public final TextView dayText;

  public final TextView dayNumber;

  static {
    sViewsWithIds.put(R.id.new_calendar_day_section, 4);
    sViewsWithIds.put(R.id.new_calendar_card, 5);
    sViewsWithIds.put(R.id.new_calendar_card_title, 6);
    sViewsWithIds.put(R.id.new_calendar_card_range, 7);
    sViewsWithIds.put(R.id.new_calendar_card_location, 8);
    sViewsWithIds.put(R.id.bottom_separator_line, 9);
  }

  public ShiftDayItemBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
  }

  private ShiftDayItemBinding(View root, Object[] bindings) {
    // Slot 9, the bottom separator line, goes to the superclass.
    super(null, root, (View) bindings[9]);
    MaterialCardView newCalendarCard = (MaterialCardView) bindings[5];
    TextView newCalendarCardLocation = (TextView) bindings[8];
    TextView newCalendarCardRange = (TextView) bindings[7];
    TextView newCalendarCardTitle = (TextView) bindings[6];
    LinearLayout newCalendarDaySection = (LinearLayout) bindings[4];
    // The -1 start value is replaced by invalidateAll at the end of this constructor.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.separatorView = (View) bindings[1];
    this.separatorView.setTag(null);
    this.dayText = (TextView) bindings[2];
    this.dayText.setTag(null);
    this.dayNumber = (TextView) bindings[3];
    this.dayNumber.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Integer index = this.index;
    EmployeeShiftMonthlyShiftsItemModel shift = this.shift;
    // The index value itself is used as the visibility, and safeUnbox turns null into 0, which is
    // View.VISIBLE. Callers must therefore pass View.VISIBLE, INVISIBLE or GONE. When only shift
    // changed (0x2), the value stays 0 and is not applied.
    int indexVisibility = (dirtyFlags & 0x5L) != 0 ? ViewDataBinding.safeUnbox(index) : 0;
    String shiftDayText = null;
    String shiftDayNumber = null;

    // 0x6 is shift (0x2) plus full refresh (0x4). A null shift leaves both texts null.
    if ((dirtyFlags & 0x6L) != 0 && shift != null) {
        // read shift.dayText
        shiftDayText = shift.getDayText();
        // read shift.dayNumber
        shiftDayNumber = shift.getDayNumber();
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.separatorView.setVisibility(indexVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.dayText, shiftDayText);
        TextViewBindingAdapter.setText(this.dayNumber, shiftDayNumber);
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
        // 0x4 lies in both the 0x5 and the 0x6 masks, so a full refresh applies the visibility and
        // both texts.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setShift(EmployeeShiftMonthlyShiftsItemModel shift) {
    this.shift = shift;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final void setIndex(Integer index) {
    this.index = index;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  /* flag mapping
      flag 0 (0x1L): index
      flag 1 (0x2L): shift
      flag 2 (0x4L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Routes to the setters, so each variable sets only its own bit.
    if (com.zenvonor.hr.BR.shift == variableId) {
      setShift((EmployeeShiftMonthlyShiftsItemModel) variable);
    } else if (com.zenvonor.hr.BR.index == variableId) {
      setIndex((Integer) variable);
    } else {
      return false;
    }
    return true;
  }
}
