/*
 * Shows one timesheet summary row. Five string setters each store a value, set their own dirty bit
 * and request a rebind, and executeBindings writes only the text views whose bits are set. Bits 1,
 * 2, 4, 8 and 16 belong to status, day name, worked hours, day of month and break text, and bit 32
 * means rebind all. The lock guards only the flags; the strings are read after the flags have been
 * taken.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvonor.hr.R;


/**
 * Binds five plain strings into text views. No LiveData is observed, so onFieldChange never sets a bit.
 */
public final class TimesheetBinding extends SummaryItemBinding {
    /**
     * Ids of views that are looked up by id, mapped to slots 6 to 11.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll() or a setter sets a bit.
     */
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.bar_item_layout, 6);
        VIEW_IDS.put(R.id.calendar_icon, 7);
        VIEW_IDS.put(R.id.linearLayout3, 8);
        VIEW_IDS.put(R.id.timesheet_next, 9);
        VIEW_IDS.put(R.id.timesheet_extra_message_layout, 10);
        VIEW_IDS.put(R.id.timesheet_bar_message, 11);
    }

    /**
     * The views are passed straight to the base class. Nothing is bound until a setter or
     * invalidateAll sets a bit.
     */
    public TimesheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout, ImageView imageView, TextView textView6) {
        super(bindingComponent, view, textView, textView2, textView3, textView4, textView5, linearLayout, imageView, textView6);
    }

    // Each bound string has its own dirty bit; bit 32 forces a full rebind.
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String status = this.mStatusText;
        String title = this.mDayName;
        String duration = this.mWorkedHoursText;
        String date = this.mDayOfMonth;
        String subtitle = this.mBreakText;
        // Each mask pairs one value bit with 32. Example: setDayOfMonth sets 8, and 40 & 8 is
        // nonzero, so only dayOfMonth is rewritten. The 32 from invalidateAll passes all five
        // masks.
        long statusDirty = 33 & flags;
        long durationDirty = 36 & flags;
        long dateDirty = 40 & flags;
        long subtitleDirty = flags & 48;
        // 34 is 2 | 32, the day name's mask. It is tested inline rather than kept in a variable.
        if ((34 & flags) != 0) {
            TextViewBindingAdapter.setText(this.dayName, title);
        }
        if (subtitleDirty != 0) {
            TextViewBindingAdapter.setText(this.timesheetBreak, subtitle);
        }
        if (dateDirty != 0) {
            TextViewBindingAdapter.setText(this.dayOfMonth, date);
        }
        if (durationDirty != 0) {
            TextViewBindingAdapter.setText(this.ovalWorkedHours, duration);
        }
        if (statusDirty != 0) {
            TextViewBindingAdapter.setText(this.timesheetWorkedHoursRange, status);
        }
    }

    /**
     * The lock covers only the read of the flags. The answer is returned after the lock is
     * released.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Assigning 32 instead of ORing it in loses nothing, because 32 is part of every mask.
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Nothing is registered for observation, so no change can arrive here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setStatusText(@androidx.annotation.Nullable String value) {
        // The value is stored before its bit is set, so any pass that sees the bit reads the new
        // value.
        this.mStatusText = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.zenvonor.hr.BR.statusText);
        requestRebind();
    }

    @Override
    public final void setDayName(@androidx.annotation.Nullable String value) {
        this.mDayName = value;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(com.zenvonor.hr.BR.dayName);
        requestRebind();
    }

    @Override
    public final void setWorkedHoursText(@androidx.annotation.Nullable String value) {
        this.mWorkedHoursText = value;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(com.zenvonor.hr.BR.workedHoursText);
        requestRebind();
    }

    @Override
    public final void setDayOfMonth(@androidx.annotation.Nullable String value) {
        this.mDayOfMonth = value;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(com.zenvonor.hr.BR.dayOfMonth);
        requestRebind();
    }

    @Override
    public final void setBreakText(@androidx.annotation.Nullable String value) {
        this.mBreakText = value;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(com.zenvonor.hr.BR.breakText);
        requestRebind();
    }

  /**
   * Sends each known variable id to its setter. A non-String value makes the cast throw
   * ClassCastException. Unknown ids return false and leave the flags untouched.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.statusText == variableId) {
      setStatusText((String) variable);
    } else if (com.zenvonor.hr.BR.dayName == variableId) {
      setDayName((String) variable);
    } else if (com.zenvonor.hr.BR.workedHoursText == variableId) {
      setWorkedHoursText((String) variable);
    } else if (com.zenvonor.hr.BR.dayOfMonth == variableId) {
      setDayOfMonth((String) variable);
    } else if (com.zenvonor.hr.BR.breakText == variableId) {
      setBreakText((String) variable);
    } else {
      return false;
    }
    return true;
  }
}
