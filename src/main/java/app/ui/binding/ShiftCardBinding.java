/*
 * Abstract binding for a shift card. It keeps the card, its text views, two time frames, an icon,
 * a ShiftColleaguesView and a TimesheetViewModel variable. The constructor stores each view once,
 * and inflate and bind leave it to DataBindingUtil to build the concrete subclass for shift_item.
 * The base class is told of 11 local fields, so the subclass can observe up to that many values of
 * the view model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.timesheets.TimesheetViewModel;

import com.google.android.material.card.MaterialCardView;
import com.zenvonor.hr.ui.views.shifts.ShiftColleaguesView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ShiftCardBinding extends ViewDataBinding {
    /**
     * The static-block assignment keeps this value from being inlined into other classes as a
     * compile-time constant.
     */
    public static final int DEFAULT_VALUE;
    public final View indicator;
    public final MaterialCardView card;
    public final TextView subtitleView;
    public final TextView titleView;
    public final FrameLayout startTimeFrame;
    public final FrameLayout endTimeFrame;
    public final ImageView iconView;
    public final ShiftColleaguesView colleaguesView;
    public final TextView timeView;
    public final TextView detailView;
    /**
     * Mutable and null until assigned; this abstract class never reads it.
     */
    public TimesheetViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShiftCardBinding(DataBindingComponent dataBindingComponent, View view, View indicator, MaterialCardView card, TextView subtitleView, TextView titleView, FrameLayout startTimeFrame, FrameLayout endTimeFrame, ImageView iconView, ShiftColleaguesView colleaguesView, TextView timeView, TextView detailView) {
        // The 11 sizes the base class's array of per-field observers.
        super(dataBindingComponent, view, 11);
        this.indicator = indicator;
        this.card = card;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.startTimeFrame = startTimeFrame;
        this.endTimeFrame = endTimeFrame;
        this.iconView = iconView;
        this.colleaguesView = colleaguesView;
        this.timeView = timeView;
        this.detailView = detailView;
    }

  /** Inflates shift_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ShiftCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.shift_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ShiftCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent is given and the root is not attached, so the caller must place the view.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated shift_item view. */
  public static ShiftCardBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
