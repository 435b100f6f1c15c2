/*
 * Binding that pushes five values into its layout. A label goes into the name text, and a holiday
 * item's day text and day number go into two text views. Three Integer values are passed as
 * visibility codes for the root, the divider and the container. Each setter stores its value, ORs
 * a dirty bit under the lock, notifies property listeners and requests a rebind. executeBindings()
 * then takes and clears the bits and updates only the views whose bits were set.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zenvonor.hr.R;
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel;


public final class LeaveCalendarDayBinding extends PublicHolidayItemBinding {
    /**
     * Gives the view with id new_calendar_card slot 7 in the array built by mapBindings().
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() is true before the constructor's invalidateAll() call narrows the
     * flags to 0x20.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView dayNumber2;

    static {
        sViewsWithIds.put(R.id.new_calendar_card, 7);
    }

    /**
     * Finds the root, its tagged views and the id-keyed card, filling an array of 8 slots that the
     * private constructor reads by index.
     */
    public LeaveCalendarDayBinding(View _root) {
        this(_root, androidx.databinding.ViewDataBinding.mapBindings(null, _root, 8, null, sViewsWithIds));
    }

    private LeaveCalendarDayBinding(View _root, Object[] bindings) {
        // Slots 5, 6 and 2 go to the base class's three views, so these indices must match the
        // binding tags in the layout.
        super(null, _root, (View) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[2]);
        MaterialCardView calendarCard = (MaterialCardView) bindings[7];
        // Clears the tags mapBindings() used to locate views, leaving each tag free.
        rootView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        dividerView = (View) bindings[1];
        dividerView.setTag(null);
        dayText = (TextView) bindings[3];
        dayText.setTag(null);
        dayNumber2 = (TextView) bindings[4];
        dayNumber2.setTag(null);
        nameView.setTag(null);
        containerLayout.setTag(null);
        // Stores this binding as the root's tag so DataBindingUtil can later return it from the
        // view.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLabel(@Nullable String Label) {
        // The value is stored before bit 0x1 is set, so executeBindings() reads the new label whenever it sees
        // the bit.
        this.holidayLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setHolidayItem(@Nullable EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel HolidayItem) {
        // notifyPropertyChanged() informs listeners on this binding of the change. requestRebind()
        // schedules executeBindings() instead of running it at once, so several setter calls in a
        // row merge into one pass.
        this.holidayItem = HolidayItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setDayNumber(@Nullable Integer DayNumber) {
        this.dayNumber = DayNumber;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setMonthNumber(@Nullable Integer MonthNumber) {
        this.monthNumber = MonthNumber;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setYearNumber(@Nullable Integer YearNumber) {
        this.yearNumber = YearNumber;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String label = this.holidayLabel;
        Integer monthNumber = this.monthNumber;
        EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel holidayItem = this.holidayItem;
        Integer yearNumber = this.yearNumber;
        Integer dayNumber = this.dayNumber;
        // Each mask pairs one setter bit with 0x20 from invalidateAll(): label 0x1, month 0x2, holiday item
        // 0x4, year 0x8, day 0x10. A pass after invalidateAll() therefore applies every value.
        long labelFlags = 0x21L & dirtyFlags;
        long monthNumberFlags = 0x22L & dirtyFlags;
        int dayNumberInt0 = 0;
        // read safeUnbox(monthNumber)
        int monthNumberInt0 = monthNumberFlags != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(monthNumber) : 0;
        long holidayItemFlags = 0x24L & dirtyFlags;
        String holidayItemDayText;
        String holidayItemDayNumber;
        // A null item with its bit set gives null for both texts, so both text views are cleared
        // rather than left unchanged.
        if (holidayItemFlags != 0L && holidayItem != null) {
            // read holidayItem.dayText
            holidayItemDayText = holidayItem.getDayText();
            // read holidayItem.dayNumber
            holidayItemDayNumber = holidayItem.getDayNumber();
        } else {
            holidayItemDayText = null;
            holidayItemDayNumber = null;
        }
        long yearNumberFlags = 0x28L & dirtyFlags;
        // read safeUnbox(yearNumber)
        int yearNumberInt0 = yearNumberFlags != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(yearNumber) : 0;
        long dayNumberFlags = dirtyFlags & 0x30L;
        if (dayNumberFlags != 0L) {
            // read safeUnbox(dayNumber)
            dayNumberInt0 = androidx.databinding.ViewDataBinding.safeUnbox(dayNumber);
        }
        if (dayNumberFlags != 0L) {
            // safeUnbox() turns a null dayNumber into 0, so a null day number passes 0 to
            // setVisibility().
            this.rootView.setVisibility(dayNumberInt0);
        }
        if (monthNumberFlags != 0L) {
            this.dividerView.setVisibility(monthNumberInt0);
        }
        if (holidayItemFlags != 0L) {
            TextViewBindingAdapter.setText(this.dayText, holidayItemDayText);
            TextViewBindingAdapter.setText(this.dayNumber2, holidayItemDayNumber);
        }
        // The label comes from holidayLabel, which both setLabel() and the holidayLabel branch of
        // setVariable() write.
        if (labelFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameView, label);
        }
        if (yearNumberFlags != 0L) {
            this.containerLayout.setVisibility(yearNumberInt0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending setter bits are dropped. Bit 0x20 alone still
            // matches every mask in executeBindings().
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Each branch casts the value to the setter's type, so a value of another type throws
    // ClassCastException; an unknown id returns false.
    if (com.zenvonor.hr.BR.label == variableId) {
      setLabel((String) variable);
    } else if (com.zenvonor.hr.BR.holidayItem == variableId) {
      setHolidayItem((EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel) variable);
    } else if (com.zenvonor.hr.BR.dayNumber == variableId) {
      setDayNumber((Integer) variable);
    } else if (com.zenvonor.hr.BR.monthNumber == variableId) {
      setMonthNumber((Integer) variable);
    } else if (com.zenvonor.hr.BR.yearNumber == variableId) {
      setYearNumber((Integer) variable);
    } else if (com.zenvonor.hr.BR.holidayLabel == variableId) {
      this.holidayLabel = (String) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
