package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Card with a checkbox and a label, holding only view references.
 */
public abstract class CheckableCardBinding extends ViewDataBinding {

  public static final int sViewsWithIds;

  static {
    sViewsWithIds = 0;
  }

  public final MaterialCardView cardView;

  public final MaterialCheckBox checkBox;

  public final TextView labelView;

  /**
   * Arguments come as checkBox, labelView, cardView, which differs from the field order.
   */
  public CheckableCardBinding (DataBindingComponent bindingComponent, View root,
      MaterialCheckBox checkBox, TextView labelView,
      MaterialCardView cardView) {
    super(bindingComponent, root, 0);
    this.checkBox = checkBox;
    this.labelView = labelView;
    this.cardView = cardView;
  }
}
