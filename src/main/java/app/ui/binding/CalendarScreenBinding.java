/*
 * Gives typed access to the views of the new_calendar_fragment layout: the header with the month
 * title and month container, the motion layout holding the calendar, the loading animation, the
 * events list, the toolbar and the footer texts. The views are fixed at construction. The view
 * model and events adapter fields stay mutable, so they can be set after inflation. inflate and
 * bind both go through DataBindingUtil, which returns the concrete subclass for this layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvonor.hr.newcalendar.CalendarView;
import com.zenvonor.hr.newcalendar.NewCalendarViewModel;
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView;

import app.calendar2.CalendarAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class CalendarScreenBinding extends ViewDataBinding {
   /**
    * This is the screen's own CalendarView type from the newcalendar package, not the library
    * CalendarView held by CalendarBinding, so the two bindings are not interchangeable.
    */
   public final CalendarView calendarView;
   /**
    * newCalendarViewModel, set from the calendarDayBinder variable, holds a NewCalendarViewModel;
    * eventsAdapter, set from the calendarViewModel variable, holds a CalendarAdapter, so assign by
    * type, not by name.
    */
   public NewCalendarViewModel newCalendarViewModel;
   public CalendarAdapter eventsAdapter;
   public final ExtendedRecyclerView eventsRecyclerView;
   public final LinearLayout footerLayout;
   public final TextView footerSubtitleText;
   public final TextView footerTitleText;
   public final LinearLayout headerLayout;
   public final LottieAnimationView loadingAnimation;
   public final FrameLayout monthContainer;
   public final TextView monthTitleText;
   public final MotionLayout motionLayout;
   public final Toolbar toolbar;

   public CalendarScreenBinding(DataBindingComponent bindingComponent, View root, LinearLayout headerLayout, FrameLayout monthContainer, MotionLayout motionLayout, CalendarView calendarView, TextView monthTitleText, LottieAnimationView loadingAnimation, ExtendedRecyclerView eventsRecyclerView, Toolbar toolbar, LinearLayout footerLayout, TextView footerTitleText, TextView footerSubtitleText) {
      // Six observable slots are reserved here. ViewDataBinding sizes its listener table from this
      // count, so a subclass can register LiveData only under slot numbers 0 to 5.
      super(bindingComponent, root, 6);
      this.headerLayout = headerLayout;
      this.monthContainer = monthContainer;
      this.motionLayout = motionLayout;
      this.calendarView = calendarView;
      this.monthTitleText = monthTitleText;
      this.loadingAnimation = loadingAnimation;
      this.eventsRecyclerView = eventsRecyclerView;
      this.toolbar = toolbar;
      this.footerLayout = footerLayout;
      this.footerTitleText = footerTitleText;
      this.footerSubtitleText = footerSubtitleText;
   }

  /** Inflates new_calendar_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static CalendarScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The layout resource decides which concrete binding comes back; the generic return type of
    // DataBindingUtil.inflate supplies the CalendarScreenBinding type.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.new_calendar_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static CalendarScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent the view is returned detached, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated new_calendar_fragment view. */
  public static CalendarScreenBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
