/*
 * Holds the views of the calendar_view layout: the month calendar, the month label, the divider
 * and the previous and next buttons. Each view is handed in once through the constructor and kept
 * in a final field. Callers get an instance from inflate or bind, which go through
 * DataBindingUtil; since the class is abstract, the object returned is the concrete subclass
 * chosen for this layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kizitonwose.calendar.view.CalendarView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class CalendarBinding extends ViewDataBinding {
   public final CalendarView calendar;
   public final View divider;
   public final ImageView nextButton;
   public final TextView monthText;
   public final ImageView previousButton;

   public CalendarBinding(DataBindingComponent bindingComponent, View root, CalendarView calendar, TextView monthText, View divider, ImageView previousButton, ImageView nextButton) {
      // The zero tells ViewDataBinding that this layout has no observable slots, so nothing here
      // is watched for changes.
      super(bindingComponent, root, 0);
      this.calendar = calendar;
      this.monthText = monthText;
      this.divider = divider;
      this.previousButton = previousButton;
      this.nextButton = nextButton;
   }

  /** Inflates calendar_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static CalendarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.calendar_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static CalendarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root that gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated calendar_view view. */
  public static CalendarBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
