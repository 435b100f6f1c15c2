/*
 * Binds one colleague time-off row from six values stored in ColleagueTimeOffBinding. Start day,
 * days, hours and status are used as raw visibility codes for the leave indicator, divider,
 * container and date view. The item model supplies the day name and day number, and the comment
 * becomes the title text. Values arrive through typed setters or setVariable and reach the views
 * on the next pass.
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

import com.zenvonor.hr.R;
import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel;

import app.ui.progress.BindingAdaptersKt;

/**
 * Binds one colleague time-off row. Each setter marks its own dirty bit, and executeBindings applies only the
 * parts whose bits are set.
 */
public final class CalendarLeaveItemBinding extends ColleagueTimeOffBinding {

    /**
     * Maps three view ids to slots 8, 9 and 10 of the array that mapBindings fills. The
     * constructor reads slot 9 as a TextView.
     */
    @Nullable
    public static final SparseIntArray VALUE;

    /**
     * Bits: 0x1 start day, 0x2 item model, 0x4 comment, 0x8 hours, 0x10 days, 0x20 status, and
     * 0x40 full refresh.
     */
    public long mDirtyFlags;

    /**
     * Views bound only in this class: the indicator takes the start-day visibility, and the two
     * TextViews take the day name and day number.
     */
    public final View leaveIndicator;
    public final TextView dayTextView;
    public final TextView dayNumberView;


    @Override
    public final boolean onFieldChange(int index, @Nullable Object itemTypeId, int holderPos) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The fields are read into locals once, so every view in this pass gets the same snapshot.
        Integer startDayValue = this.startDay;
        EmployeePelleFenLeaveColleagueTimeOffsItemModel calendarItem = this.colleagueTimeOff;
        String description = this.comment;
        Integer durationHours = this.hours;
        Integer durationDays = this.days;
        Integer status = this.status;

        int startDayVisibility = 0;
        if ((dirtyFlags & 0x41L) != 0) {
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so an unset start day
            // shows the indicator.
            startDayVisibility = androidx.databinding.ViewDataBinding.safeUnbox(startDayValue);
        }

        String dayLabel = null;
        String dateLabel = null;
        // With a null item model, the day name and day number stay null and are written as null to
        // both TextViews.
        if ((dirtyFlags & 0x42L) != 0 && calendarItem != null) {
            dayLabel = calendarItem.getDayText();
            dateLabel = calendarItem.getDayNumber();
        }

        // Example: setComment sets 0x4. Since 0x4 & 0x44 is nonzero, only the title is rewritten,
        // and every other mask gives 0.
        long descriptionFlag = dirtyFlags & 0x44L;

        int hoursVisibility = 0;
        if ((dirtyFlags & 0x48L) != 0) {
            hoursVisibility = androidx.databinding.ViewDataBinding.safeUnbox(durationHours);
        }

        int daysVisibility = 0;
        if ((dirtyFlags & 0x50L) != 0) {
            daysVisibility = androidx.databinding.ViewDataBinding.safeUnbox(durationDays);
        }

        int statusVisibility = 0;
        if ((dirtyFlags & 0x60L) != 0) {
            statusVisibility = androidx.databinding.ViewDataBinding.safeUnbox(status);
        }

        // Days drive the divider. For example, setDays(8) sets 0x10, which passes the 0x50 test,
        // so the divider gets visibility 8, View.GONE.
        if ((dirtyFlags & 0x50L) != 0) {
            this.divider.setVisibility(daysVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.leaveIndicator.setVisibility(startDayVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.dayTextView, dayLabel);
            TextViewBindingAdapter.setText(this.dayNumberView, dateLabel);
        }
        if (descriptionFlag != 0) {
            BindingAdaptersKt.setResolvedText(this.titleView, description);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Status sets the date view's visibility and hours sets the container's. Each is
            // applied only when its own bit or 0x40 is set.
            this.dateView.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.container.setVisibility(hoursVisibility);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the bit included in every mask in executeBindings.
            this.mDirtyFlags = 64;
        }
        // requestRebind is called after the lock is released, so the scheduled pass can take the
        // lock to read the mask.
        requestRebind();
    }


    @Override
    public final void setStartDay(@Nullable
            Integer startDay) {
        this.startDay = startDay;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Stores the value, sets bit 0x1, then calls notifyPropertyChanged(28) and requestRebind(). Every setter below follows
        // this pattern with its own bit and number.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void setStatus(@Nullable Integer status) {
        this.status = status;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setHours(@Nullable Integer hours) {
        this.hours = hours;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setComment(@Nullable String comment) {
        this.comment = comment;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void setColleagueTimeOff(@Nullable EmployeePelleFenLeaveColleagueTimeOffsItemModel item) {
        this.colleagueTimeOff = item;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setDays(@Nullable Integer durationDays) {
        this.days = durationDays;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }




    private CalendarLeaveItemBinding(android.view.View view, Object[] bindings) {
        // Slots 5, 7, 9, 6 and 2 are passed to ColleagueTimeOffBinding in that order.
        super(null, view, (View) bindings[5], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[6], (LinearLayout) bindings[2]);
        // All bits are set here until invalidateAll() at the end narrows the mask to 0x40.
        this.mDirtyFlags = -1L;
        this.divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.leaveIndicator = (View) bindings[1];
        this.leaveIndicator.setTag(null);
        this.dayTextView = (TextView) bindings[3];
        this.dayTextView.setTag(null);
        this.dayNumberView = (TextView) bindings[4];
        this.dayNumberView.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.container.setTag(null);
        // setRootTag links the root view back to this binding so that DataBindingUtil.getBinding
        // can find it.
        super.setRootTag(view);
        invalidateAll();
    }

    public CalendarLeaveItemBinding(@NonNull View view) {
        // 11 is the slot count, covering index 0 through VALUE's highest index, 10.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 11, null, VALUE));
    }

    static {
        VALUE = new SparseIntArray();
        VALUE.put(R.id.new_calendar_card, 8);
        VALUE.put(R.id.new_calendar_card_title, 9);
        VALUE.put(R.id.right_icon, 10);
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Each branch casts to the setter's type, so a value of the wrong type throws
    // ClassCastException, while null passes the cast.
    if (com.zenvonor.hr.BR.startDay == variableId) {
      setStartDay((Integer) variable);
    } else if (com.zenvonor.hr.BR.status == variableId) {
      setStatus((Integer) variable);
    } else if (com.zenvonor.hr.BR.hours == variableId) {
      setHours((Integer) variable);
    } else if (com.zenvonor.hr.BR.comment == variableId) {
      setComment((String) variable);
    } else if (com.zenvonor.hr.BR.colleagueTimeOff == variableId) {
      setColleagueTimeOff((EmployeePelleFenLeaveColleagueTimeOffsItemModel) variable);
    } else if (com.zenvonor.hr.BR.days == variableId) {
      setDays((Integer) variable);
    } else {
      // Unknown ids return false so that the caller can tell the variable was not accepted.
      return false;
    }
    return true;
  }
}
