/*
 * Holds the card, check box and label views of one inflated layout. Static inflate() and bind()
 * helpers go through DataBindingUtil, which picks the concrete binding class for the layout. The
 * binding observes no fields, so the superclass gets a count of zero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableCardBinding extends ViewDataBinding {

  public static final int sViewsWithIds;

  static {
    sViewsWithIds = 0;
  }

  public final MaterialCardView cardView;

  public final MaterialCheckBox checkBox;

  public final TextView labelView;

  public CheckableCardBinding (DataBindingComponent bindingComponent, View root,
      MaterialCheckBox checkBox, TextView labelView,
      MaterialCardView cardView) {
    // The third argument is the number of observed local fields; zero reserves no registration
    // slots.
    super(bindingComponent, root, 0);
    this.checkBox = checkBox;
    this.labelView = labelView;
    this.cardView = cardView;
  }

  /** Inflates goal_yesno_initiative_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static CheckableCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goal_yesno_initiative_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static CheckableCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With a null root and attachToRoot false, the inflated view gets no parent and no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goal_yesno_initiative_view view. */
  public static CheckableCardBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Returns the binding already attached to the view if there is one, and otherwise creates one.
    // The view must be the root of this layout.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
