package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvonor.hr.model.GoalCommentsModel;

import databinding.BindingComponent;
import databinding.DataBinding;

/**
 * Holds the comment row's four views and its GoalCommentsModel. The 0 passed to the parent means
 * no observable fields are registered here.
 */
public abstract class GoalCommentsItemBinding extends DataBinding {
  public GoalCommentsModel mGoalComments;

  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout container;

  public final ImageView icon;

  public GoalCommentsItemBinding(BindingComponent component, View root, TextView titleText,
      TextView subtitleText, LinearLayout container, ImageView icon) {
    super(root, 0, component);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.icon = icon;
  }
}
