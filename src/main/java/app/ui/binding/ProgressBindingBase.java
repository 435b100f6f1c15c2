/*
 * Abstract base for the survey_list_item binding, holding seven required views: a root layout,
 * title, value and label texts, an icon, a progress bar and an actions layout. It also has a
 * view-model field and asks ViewDataBinding for 15 observable-field slots. The static inflate()
 * and bind() obtain the concrete binding through DataBindingUtil and return it as this base type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.listitem.ProgressViewModel;

public abstract class ProgressBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    /**
     * Mutable and nullable; nothing in this class writes it.
     */
    public ProgressViewModel viewModel;

    public ProgressBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            ConstraintLayout rootLayout, TextView titleText, ImageView iconImage,
            ProgressBar progressBar, LinearLayout actionsLayout, TextView valueText,
            TextView labelText) {
        // 15 sizes the observer table, so a subclass can register observables only in slots 0 to
        // 14.
        super(_bindingComponent, _root, 15);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.actionsLayout = actionsLayout;
        this.valueText = valueText;
        this.labelText = labelText;
    }

  /** Inflates survey_list_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ProgressBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.survey_list_item, root, attachToRoot);
  }

  /**
   * Shortcut with no parent and no attachment.
   */
  @androidx.annotation.NonNull
  public static ProgressBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated survey_list_item view. */
  public static ProgressBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
