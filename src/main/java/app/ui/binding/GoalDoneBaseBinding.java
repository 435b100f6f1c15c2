/*
 * Holds the views of the goal status update done screen and its GoalStatusUpdateDoneViewModel
 * variable. Static inflate and bind entry points return the binding DataBindingUtil creates for
 * that layout. The binding of values lives in the subclass GoalDoneBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import goals.args.GoalStatusUpdateDoneViewModel;

public abstract class GoalDoneBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null until a subclass's setVariable assigns it. The subclass checks for null before reading
     * it.
     */
    public GoalStatusUpdateDoneViewModel viewModel;
    public final MaterialButton actionButton;
    public final LottieAnimationView doneAnimation;
    public final LinearLayout doneLayout;
    public final TextView doneText;
    public final LinearLayout buttonLayout;

    public GoalDoneBaseBinding(androidx.databinding.DataBindingComponent component, View view, MaterialButton actionButton, LottieAnimationView doneAnimation, LinearLayout doneLayout, TextView doneText, LinearLayout buttonLayout) {
        // Reserves one observed-field slot, which GoalDoneBinding uses for the subtitle LiveData
        // under local id 0.
        super(component, view, 1);

        this.actionButton = actionButton;
        this.doneAnimation = doneAnimation;
        this.doneLayout = doneLayout;
        this.doneText = doneText;
        this.buttonLayout = buttonLayout;
    }

  /** Inflates goal_status_update_done_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static GoalDoneBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goal_status_update_done_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static GoalDoneBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goal_status_update_done_fragment view. */
  public static GoalDoneBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
