package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvonor.hr.shift.ShiftViewModel;
import com.zenvonor.hr.ui.views.ReadOnlyField;
import com.zenvonor.hr.ui.views.shifts.ShiftColleaguesView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the shift details screen. Several fields are named differently from the constructor
 * parameters that fill them.
 */
public abstract class ShiftDetailsBinding extends ViewDataBinding {


  /**
   * Mapping to keep in mind when passing views: shiftLocationIcon becomes shiftIcon, shiftFrom and
   * shiftTo become shiftStart and shiftEnd, shiftLayout becomes shiftBackgroundContainer,
   * clockInOutImage becomes loadingIcon, deadline becomes shiftDate, overlappingTitle becomes
   * overlappingMessage, timesheetLoadingLayout becomes loadingView.
   */
  public ShiftDetailsBinding(DataBindingComponent bindingComponent, View root,
      View shiftsContainer, ReadOnlyField area, ImageView shiftLocationIcon,
      TextView shiftFrom, TextView shiftTo, View startEndContainer, ConstraintLayout shiftLayout,
      ImageView assigneeIcon, View overlappingContainer, View overlappingDivider,

      ReadOnlyField assignee, TextView breakValue, ImageView clockInOutImage,
      ShiftColleaguesView colleagueShifts, TextView deadline, TextView overlappingTitle,
      ReadOnlyField shiftBreak, View timesheetLoadingLayout) {
    super(bindingComponent, root, 10);
    this.shiftsContainer = shiftsContainer;
    this.area = area;
    this.shiftIcon = shiftLocationIcon;
    this.shiftStart = shiftFrom;
    this.shiftEnd = shiftTo;
    this.startEndContainer = startEndContainer;
    this.shiftBackgroundContainer = shiftLayout;
    this.assigneeIcon = assigneeIcon;

    this.overlappingContainer = overlappingContainer;
    this.overlappingDivider = overlappingDivider;

    this.assignee = assignee;
    this.shiftBreakValue = breakValue;
    this.loadingIcon = clockInOutImage;
    this.colleagues = colleagueShifts;
    this.shiftDate = deadline;
    this.overlappingMessage = overlappingTitle;
    this.shiftBreak = shiftBreak;
    this.loadingView = timesheetLoadingLayout;
  }

  public final ReadOnlyField shiftBreak;

  public final ImageView assigneeIcon;

  public final ImageView loadingIcon;

  public final ConstraintLayout shiftBackgroundContainer;

  public final TextView shiftEnd;

  public final TextView overlappingMessage;

  public final TextView shiftStart;

  public final ImageView shiftIcon;

  public final ReadOnlyField area;

  public final View overlappingDivider;

  public final View startEndContainer;

  public final View overlappingContainer;

  public final TextView shiftBreakValue;

  public final TextView shiftDate;

  public final View shiftsContainer;

  public final ShiftColleaguesView colleagues;

  public final View loadingView;

  public final ReadOnlyField assignee;

  /**
   * Null until a view model is assigned.
   */
  @Nullable
  public ShiftViewModel mShiftViewModel;
}
