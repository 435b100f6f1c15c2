/*
 * Abstract binding for the main dashboard fragment. It holds final references to the header,
 * clock-in/out, sessions, shifts, timesheet, feedback list and banner views, plus a nested
 * card-item binding and one mutable MainViewModel reference. A concrete subclass supplies
 * setViewModel(), and getViewModel() reads the same field back. The static inflate and bind
 * methods obtain that subclass through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zenvonor.hr.main.MainViewModel;
import com.zenvonor.hr.timesheets.views.TimesheetWidget;
import com.zenvonor.hr.ui.views.ClockInOutView;
import com.zenvonor.hr.ui.views.listWidget.ListWidget;
import com.zenvonor.hr.ui.views.multisession.MultiSessionView;
import com.zenvonor.hr.ui.views.shifts.ShiftsWidget;

public abstract class DashboardBinding2 extends androidx.databinding.ViewDataBinding {
    public final ComposeView composeHeader;

    public final ClockInOutView clockInOut;

    public final LottieAnimationView animation;

    public final ImageView avatar;

    public final MaterialCardView timesheetCard;

    public final ListWidget listFeedback;

    public final TextView statusText;

    public final MaterialCardView clockCard;

    public final TextView hoursText;

    /**
     * A nested binding object rather than a view, so its views are reached through its own fields.
     */
    public final CardItemBinding layoutClockInOut;

    public final TextView footerText;

    public final MultiSessionView sessions;

    public final ComposeView viewOutOfOffice;

    public final MaterialCardView shiftsCard;

    public final ShiftsWidget shiftsWidget;

    public final TimesheetWidget layoutTimesheet;

    public final ComposeView composeBanner;

    public final TextView dateText;
    /**
     * Not set by the constructor, so it is null until setViewModel() or another writer assigns it;
     * getViewModel() returns it as is.
     */
    public MainViewModel mViewModel;

    public final TextView greeting;

    /**
     * Parameters with generic names are matched by position. The first TextView becomes greeting,
     * then textView2 becomes hoursText, textView3 statusText, textView4 dateText and textView5
     * footerText. The three cards go to clockCard, timesheetCard and shiftsCard, and the three
     * ComposeViews go to composeHeader, viewOutOfOffice and composeBanner. Reordering arguments of
     * the same type swaps views without any compile error.
     */
    public DashboardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, CardItemBinding cardItemBinding, ClockInOutView clockInOutView, TextView textView, MaterialCardView materialCardView, TextView textView2, TextView textView3, ImageView imageView, TextView textView4, TextView textView5, MaterialCardView materialCardView2, MaterialCardView materialCardView3, ComposeView composeView, MultiSessionView multiSessionView, ListWidget listWidget, ComposeView composeView2, ComposeView composeView3, LottieAnimationView lottieAnimationView, ShiftsWidget shiftsWidget, TimesheetWidget timesheetWidget) {
        // The 16 sizes the superclass's table of observed local fields, which the subclass
        // registers into.
        super(bindingComponent, view, 16);
        this.layoutClockInOut = cardItemBinding;
        this.clockInOut = clockInOutView;
        this.greeting = textView;
        this.clockCard = materialCardView;
        this.hoursText = textView2;
        this.statusText = textView3;
        this.avatar = imageView;
        this.dateText = textView4;
        this.footerText = textView5;
        this.timesheetCard = materialCardView2;
        this.shiftsCard = materialCardView3;
        this.composeHeader = composeView;
        this.sessions = multiSessionView;
        this.listFeedback = listWidget;
        this.viewOutOfOffice = composeView2;
        this.composeBanner = composeView3;
        this.animation = lottieAnimationView;
        this.shiftsWidget = shiftsWidget;
        this.layoutTimesheet = timesheetWidget;
    }

    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented only by a concrete subclass; this class gives no default.
     */
    public abstract void setViewModel(MainViewModel viewModel);

  /** Inflates main_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static DashboardBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.main_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static DashboardBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated main_fragment view. */
  public static DashboardBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
