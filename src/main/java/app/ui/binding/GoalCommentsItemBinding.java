/*
 * Abstract binding for a comment row. It holds the title, subtitle, container and icon views plus
 * a GoalCommentsModel variable. Any instance is a subclass that supplies the binding logic, and
 * the static methods inflate or bind the layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvonor.hr.model.GoalCommentsModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GoalCommentsItemBinding extends ViewDataBinding {
  /**
   * No setter is declared in this class.
   */
  public GoalCommentsModel mGoalComments;

  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout container;

  public final ImageView icon;

  public GoalCommentsItemBinding(DataBindingComponent component, View root, TextView titleText,
      TextView subtitleText, LinearLayout container, ImageView icon) {
    // 0 means no observable fields are tracked through local slots.
    super(component, root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.icon = icon;
  }

  /** Inflates goals_activity_comment_receiver and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static GoalCommentsItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_activity_comment_receiver, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static GoalCommentsItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Passes no parent and false, so the row is created detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_activity_comment_receiver view. */
  public static GoalCommentsItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
