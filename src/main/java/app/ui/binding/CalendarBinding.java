package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kizitonwose.calendar.view.CalendarView;

import databinding.BaseBinding;
import databinding.BindingComponent;

/**
 * A month header over the library CalendarView from com.kizitonwose.calendar, not the app's
 * newcalendar one. It has no observable slots.
 */
public abstract class CalendarBinding extends BaseBinding {
   public final CalendarView calendar;
   public final View divider;
   public final ImageView nextButton;
   public final TextView monthText;
   public final ImageView previousButton;

   public CalendarBinding(BindingComponent bindingComponent, View root, CalendarView calendar, TextView monthText, View divider, ImageView previousButton, ImageView nextButton) {
      super(root, 0, bindingComponent);
      this.calendar = calendar;
      this.monthText = monthText;
      this.divider = divider;
      this.previousButton = previousButton;
      this.nextButton = nextButton;
   }
}
