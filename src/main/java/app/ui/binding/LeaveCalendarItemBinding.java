/*
 * Binds one replacement time-off entry of the monthly leave calendar: the day text, the day
 * number, the employee image, a title text and the visibility of three views. The five inputs live
 * in base class fields. Each setter stores its value, sets its bit under the lock and requests a
 * rebind, and setVariable routes each variable id to its setter. executeBindings() snapshots and
 * clears the bits, computes only the values whose own bit or the full-refresh bit 0x20 is set, and
 * then applies them view by view.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.progress.BindingAdaptersKt;

import com.zenvonor.hr.R;
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarEmployeeModel;
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel;

/**
 * Binds one replacement time-off item of the monthly leave calendar. Each of the five setters ORs
 * in its own bit and executeBindings() consumes the bits, so only views whose inputs changed are touched.
 */
public final class LeaveCalendarItemBinding extends OwnLeaveCalendarItemBinding {

    /**
     * Maps the two views that have ids but no bindings to slots 8 and 9 of the array built by
     * mapBindings; slots 0 to 7 hold the tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /*
     * Dirty flags: 0x1 tintResId, 0x2 item, 0x4 leaveType, 0x8 iconResId,
     * 0x10 labelResId, 0x20 everything.
     */
    public long mDirtyFlags = -1L;
    // views
    public final View mboundView1;
    public final TextView dayText;
    public final TextView dayNumber;

    static {
        sViewsWithIds.put(R.id.new_calendar_card, 8);
        sViewsWithIds.put(R.id.new_calendar_card_title, 9);
    }

    public LeaveCalendarItemBinding(View root) {
        // Ten slots: eight tagged views plus the two id-only views listed in sViewsWithIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private LeaveCalendarItemBinding(View root, Object[] bindings) {
        // The base class receives the views in slots 5, 7, 2 and 6, while slots 1, 3 and 4 stay in
        // this class as mboundView1, dayText and dayNumber.
        super(null, root
            , (View) bindings[5]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[6]
            );
        this.detailsLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.dayText = (TextView) bindings[3];
        this.dayText.setTag(null);
        this.dayNumber = (TextView) bindings[4];
        this.dayNumber.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.iconImage.setTag(null);
        // invalidateAll() must run last: it sets the full-refresh bit 0x20, so the first executeBindings() applies every
        // variable after all view fields are assigned.
        setRootTag(root);
        invalidateAll();
    }

    // Applies the pending variable changes to the views.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed in one locked step. A setter that runs while executeBindings() is
        // binding then leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer TintResId = tintResId;
        EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel Item = item;
        String LeaveType = leaveType;
        Integer IconResId = iconResId;
        Integer LabelResId = labelResId;

        long tintResIdFlags = 0x21L & dirtyFlags;
        int detailsVisibility = 0;
        // The tintResId value itself is used as the visibility of mboundView1. safeUnbox turns a
        // null into 0, and 0 is View.VISIBLE, so a null tintResId leaves the view shown.
        int mboundView1Visibility = tintResIdFlags != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(TintResId) : 0;
        long itemFlags = 0x22L & dirtyFlags;
        String dayText1;
        String dayNumber0;
        String employeeImage;
        if (itemFlags != 0L) {
            EmployeeOwnLeaveMontlyCalendarEmployeeModel employee;
            if (Item != null) {
                dayText1 = Item.getDayText();
                employee = Item.getEmployee();
                dayNumber0 = Item.getDayNumber();
            } else {
                dayText1 = null;
                employee = null;
                dayNumber0 = null;
            }
            // A null item, or an item without an employee, gives a null image URL; with a null
            // item the two texts are also set to null below.
            employeeImage = (employee != null) ? employee.getImage() : null;
        } else {
            dayText1 = null;
            dayNumber0 = null;
            employeeImage = null;
        }
        long leaveTypeFlags = 0x24L & dirtyFlags;
        long iconResIdFlags = dirtyFlags & 0x28L;
        // The same pattern as tintResId: iconResId becomes the visibility of container and
        // labelResId that of detailsLayout, each 0 when null. For example, flags 0x8 give 0x8 &
        // 0x28 = 0x8 and 0x8 & 0x30 = 0, so only container is updated.
        int parentBackgroundVisibility = iconResIdFlags != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(IconResId) : 0;
        long labelResIdFlags = dirtyFlags & 0x30L;
        if (labelResIdFlags != 0L) {
            detailsVisibility = androidx.databinding.ViewDataBinding.safeUnbox(LabelResId);
        }

        if (labelResIdFlags != 0L) {
            this.detailsLayout.setVisibility(detailsVisibility);
        }
        if (tintResIdFlags != 0L) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // The three item-derived views share one bit, so a new item refreshes all of them even
        // when only one value differs.
        if (itemFlags != 0L) {
            TextViewBindingAdapter.setText(this.dayText, dayText1);
            TextViewBindingAdapter.setText(this.dayNumber, dayNumber0);
            BindingAdaptersKt.loadImageWithTransform(this.iconImage, employeeImage);
        }
        if (leaveTypeFlags != 0L) {
            BindingAdaptersKt.setResolvedText(this.titleText, LeaveType);
        }
        if (iconResIdFlags != 0L) {
            this.container.setVisibility(parentBackgroundVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel Item) {
        // The field is assigned before its bit is set, so a executeBindings() triggered by the bit reads the new
        // value.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about the property change before the rebind is scheduled;
        // the views update on the next executeBindings() pass, not here.
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setLeaveType(String LeaveType) {
        this.leaveType = LeaveType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final void setLabelResId(Integer LabelResId) {
        this.labelResId = LabelResId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setTintResId(Integer TintResId) {
        this.tintResId = TintResId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setIconResId(Integer IconResId) {
        this.iconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Each id goes through its setter rather than assigning the field, so only that input's bit is
    // set instead of a full refresh. An object of the wrong type for an id throws
    // ClassCastException at the cast.
    if (com.zenvonor.hr.BR.item == variableId) {
      setItem((EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel) variable);
    } else if (com.zenvonor.hr.BR.leaveType == variableId) {
      setLeaveType((String) variable);
    } else if (com.zenvonor.hr.BR.labelResId == variableId) {
      setLabelResId((Integer) variable);
    } else if (com.zenvonor.hr.BR.tintResId == variableId) {
      setTintResId((Integer) variable);
    } else if (com.zenvonor.hr.BR.iconResId == variableId) {
      setIconResId((Integer) variable);
    } else {
      // Ids not handled by this layout return false.
      return false;
    }
    return true;
  }
}
