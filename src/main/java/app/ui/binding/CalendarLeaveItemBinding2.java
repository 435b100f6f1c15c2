/*
 * Binds one leave-entry row. Each of six setters stores a value, sets one dirty bit and asks for a
 * rebind. executeBindings later uses the collected bits to push only the changed values onto the
 * views. The setters, invalidateAll and executeBindings share mDirtyFlags and change it only under
 * the instance lock, so a setter on another thread cannot lose a bit while a pass is clearing
 * them. Bit 0x40 is part of every mask checked in executeBindings, so the first pass after
 * construction writes every view.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.progress.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import com.zenvonor.hr.R;
import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel;

public final class CalendarLeaveItemBinding2 extends ColleagueLeaveItemBinding {
  /**
   * Maps the IDs of views that have no binding expression to their slots (8 to 10) in the array
   * built by mapBindings; this class only locates those views and never writes to them.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.new_calendar_card, 8);
    sViewsWithIds.put(R.id.new_calendar_card_title, 9);
    sViewsWithIds.put(R.id.right_icon, 10);
  }

  // views
  public final View indicatorView;

  /**
   * Taken from binding slot 4; it receives the leave item's day number on each pass where bit 0x2
   * or 0x40 is dirty.
   */
  public final TextView dayNumberView;

  public final TextView dayTextView;

  /* flag mapping
      flag 0 (0x1L): leaveHours
      flag 1 (0x2L): leaveItem
      flag 2 (0x4L): statusText
      flag 3 (0x8L): iconRes
      flag 4 (0x10L): color
      flag 5 (0x20L): position
      flag 6 (0x40L): invalidate all
    flag mapping end*/
  public long mDirtyFlags = -1L;

  /**
   * Walks the inflated tree once and fills an 11-slot array (indices 0 to 10) from the layout tags
   * and sViewsWithIds, then hands that array to the private constructor.
   */
  public CalendarLeaveItemBinding2(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
  }

  // the view bindings are mapped once and shared by all lookups below
  private CalendarLeaveItemBinding2(View root, Object[] bindings) {
    // Slots 5, 7, 9, 6 and 2 become the superclass view fields; they are passed by position, so
    // their order must match the superclass constructor's parameters.
    super(null, root,
        (View) bindings[5],
        (TextView) bindings[7],
        (TextView) bindings[9],
        (TextView) bindings[6],
        (LinearLayout) bindings[2]);
    // The tags are cleared once the views are found, so the binding tags that mapBindings read do
    // not stay on the views.
    this.colorIndicator.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.indicatorView = (View) bindings[1];
    this.indicatorView.setTag(null);
    this.dayNumberView = (TextView) bindings[4];
    this.dayNumberView.setTag(null);
    this.dayTextView = (TextView) bindings[3];
    this.dayTextView.setTag(null);
    this.leaveDesc1.setTag(null);
    this.leaveFrom.setTag(null);
    this.leaveItemLayout.setTag(null);
    setRootTag(root);
    // Leaves the binding with a pending pass in which every view is written.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing: 0x40 alone is enough, because every mask in executeBindings
      // includes it.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLeaveHours(
      java.lang.Integer LeaveHours) {
    this.mLeaveHours = LeaveHours;
    synchronized(this) {
      // 0x1 marks leaveHours; if the setter runs several times before a pass, the same bit is ORed
      // again and only the latest stored value is bound.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners by the property's generated id, then schedules executeBindings instead of
    // touching views here.
    notifyPropertyChanged(28);
    requestRebind();
  }
  @Override
  public void setLeaveItem(
      EmployeePelleFenLeaveColleagueTimeOffsItemModel LeaveItem) {
    this.mLeaveItem = LeaveItem;
    synchronized(this) {
      // With 0x2 set, the next pass reads both day strings from the item again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }
  @Override
  public void setStatusText(
      String StatusText) {
    this.mStatusText = StatusText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    requestRebind();
  }
  @Override
  public void setIconRes(
      java.lang.Integer IconRes) {
    this.mIconRes = IconRes;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }
  @Override
  public void setColor(
      java.lang.Integer Color) {
    this.mColor = Color;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }
  @Override
  public void setPosition(
      java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This binding registers no observable fields, so no field change ever marks it dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags in one locked step; a setter that runs during the rest of this
      // method sets fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int leaveHoursInt = 0;
    // Each variable is read once into a local, so the whole pass uses the same value for it.
    java.lang.Integer leaveHours = mLeaveHours;
    int iconResInt = 0;
    int colorInt = 0;
    int positionInt = 0;
    java.lang.String leaveItemGetDayText = null;
    java.lang.String leaveItemGetDayNumber = null;
    java.lang.Integer iconRes = mIconRes;
    EmployeePelleFenLeaveColleagueTimeOffsItemModel leaveItem = mLeaveItem;
    java.lang.String statusText = mStatusText;
    java.lang.Integer color = mColor;
    java.lang.Integer position = mPosition;

    // Example: after only setLeaveHours, dirtyFlags is 0x1. 0x1 & 0x41 is nonzero, while 0x42,
    // 0x48, 0x50 and 0x60 all give zero, so only indicatorView is updated below.
    if ((dirtyFlags & 0x41L) != 0) {
      //safe unbox leaveHours
      leaveHoursInt = ViewDataBinding.safeUnbox(leaveHours);
    }
    if ((dirtyFlags & 0x42L) != 0) {

      // A null item leaves both strings null, and those nulls are what the two day text views
      // receive below.
      if (leaveItem != null) {
        // read leaveItem.dayText
        leaveItemGetDayText = leaveItem.getDayText();
        // read leaveItem.dayNumber
        leaveItemGetDayNumber = leaveItem.getDayNumber();
      }
    }
    if ((dirtyFlags & 0x48L) != 0) {
      //safe unbox iconRes
      iconResInt = ViewDataBinding.safeUnbox(iconRes);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      //safe unbox color
      colorInt = ViewDataBinding.safeUnbox(color);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      //safe unbox position
      positionInt = ViewDataBinding.safeUnbox(position);
    }

    if ((dirtyFlags & 0x50L) != 0) {

      // The Integer is unboxed (0 when null, the value of View.VISIBLE) and passed straight in as
      // the visibility code; the other visibility calls below do the same with their own values.
      this.colorIndicator.setVisibility(colorInt);
    }
    if ((dirtyFlags & 0x41L) != 0) {

      this.indicatorView.setVisibility(leaveHoursInt);
    }
    if ((dirtyFlags & 0x42L) != 0) {

      TextViewBindingAdapter.setText(this.dayNumberView, leaveItemGetDayNumber);
      TextViewBindingAdapter.setText(this.dayTextView, leaveItemGetDayText);
    }
    if ((dirtyFlags & 0x44L) != 0) {

      // statusText goes through the project's setResolvedText adapter rather than
      // TextViewBindingAdapter.setText.
      BindingAdaptersKt.setResolvedText(this.leaveDesc1, statusText);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      this.leaveFrom.setVisibility(positionInt);
    }
    if ((dirtyFlags & 0x48L) != 0) {

      this.leaveItemLayout.setVisibility(iconResInt);
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Dispatches on the generated variable id. A value of the wrong type throws ClassCastException
    // at the cast, and an unknown id returns false so the caller knows the variable was not taken.
    if (com.zenvonor.hr.BR.leaveHours == variableId) {
      setLeaveHours((java.lang.Integer) variable);
    } else if (com.zenvonor.hr.BR.leaveItem == variableId) {
      setLeaveItem((EmployeePelleFenLeaveColleagueTimeOffsItemModel) variable);
    } else if (com.zenvonor.hr.BR.statusText == variableId) {
      setStatusText((String) variable);
    } else if (com.zenvonor.hr.BR.iconRes == variableId) {
      setIconRes((java.lang.Integer) variable);
    } else if (com.zenvonor.hr.BR.color == variableId) {
      setColor((java.lang.Integer) variable);
    } else if (com.zenvonor.hr.BR.position == variableId) {
      setPosition((java.lang.Integer) variable);
    } else {
      return false;
    }
    return true;
  }
}
