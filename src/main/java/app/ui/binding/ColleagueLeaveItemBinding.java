/*
 * Declares the views of one colleague time-off list row, plus six nullable variables: the leave
 * item, icon resource, hours, color, position and status text. Callers set the variables through
 * abstract setters. Inflation and binding go through DataBindingUtil, and the superclass is told
 * that no fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ColleagueLeaveItemBinding extends ViewDataBinding {

  public static final int sViewsWithIds;

  static {
    sViewsWithIds = 0;
  }

public ColleagueLeaveItemBinding(DataBindingComponent bindingComponent, View root,
      View colorIndicator, TextView leaveDesc1, TextView leaveDesc2,
      TextView leaveFrom, LinearLayout leaveItemLayout) {
    // Zero observed-field slots, so none of the variables below is tracked by a field
    // registration.
    super(bindingComponent, root, 0);
    this.colorIndicator = colorIndicator;
    this.leaveDesc1 = leaveDesc1;
    this.leaveDesc2 = leaveDesc2;
    this.leaveFrom = leaveFrom;
    this.leaveItemLayout = leaveItemLayout;
  }

  public final View colorIndicator;

  public final LinearLayout leaveItemLayout;

  public final TextView leaveDesc2;

  public final TextView leaveDesc1;

  public final TextView leaveFrom;


  @Nullable
  public EmployeePelleFenLeaveColleagueTimeOffsItemModel mLeaveItem;

  @Nullable
  public Integer mIconRes;

  @Nullable
  public Integer mLeaveHours;

  @Nullable
  public Integer mColor;


  @Nullable
  public Integer mPosition;

  @Nullable
  public String mStatusText;

  public abstract void setLeaveItem(
      @Nullable EmployeePelleFenLeaveColleagueTimeOffsItemModel leaveItem);

  public abstract void setIconRes(@Nullable Integer iconRes);

  public abstract void setLeaveHours(@Nullable Integer leaveHours);

  public abstract void setColor(@Nullable Integer color);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setStatusText(@Nullable String statusText);

  /** Inflates new_calendar_colleague_time_off_item_pending and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ColleagueLeaveItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent supplies only layout params. When it is true, the
    // inflated row is also added to the parent.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.new_calendar_colleague_time_off_item_pending, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ColleagueLeaveItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated new_calendar_colleague_time_off_item_pending view. */
  public static ColleagueLeaveItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // The view must be the root of this layout. A view that is already bound returns its existing
    // binding instead of getting a new one.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
