/*
 * Abstract binding for form_finish_fragment. It holds a container, an icon image, a Lottie
 * animation view, a title text and a toolbar as final fields, plus a nullable
 * SurveyFeedbackViewModel. Instances come from the static inflate and bind methods.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.feedback.SurveyFeedbackViewModel;

public abstract class ToolbarLottieBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Nullable and without a setter here, so a subclass binds it and must allow for null.
     */
    @Nullable
    public SurveyFeedbackViewModel viewModel;

    public ToolbarLottieBinding(@androidx.annotation.Nullable
            androidx.databinding.DataBindingComponent component, @NonNull
            View rootView,  @NonNull
            ConstraintLayout container,  @NonNull
            ImageView iconImage,  @NonNull
            LottieAnimationView animationView,  @NonNull
            TextView titleText,  @NonNull
            Toolbar toolbar) {
        // Reserves six observable local-field slots for a subclass to register values from the
        // view model.
        super(component, rootView, 6);
        // Each parameter fills the field of the same name.
        this.container = container;
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

  /** Inflates form_finish_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ToolbarLottieBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.form_finish_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ToolbarLottieBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Detached inflation, with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated form_finish_fragment view. */
  public static ToolbarLottieBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Returns the binding tied to a form_finish_fragment view that is already inflated, and
    // creates it if absent.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
