/*
 * Abstract binding for the currency_button layout that holds its container, icon and label as
 * final fields. Instances come from the static inflate and bind methods through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemImageTextBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;

    /**
     * The parameter order differs from the other bindings here: the view comes first and the
     * DataBindingComponent last, so callers must pass arguments in this order.
     */
    public ItemImageTextBinding(@NonNull View view, @Nullable
            ImageView imageView, @Nullable
            TextView textView, @NonNull ConstraintLayout layout, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // No observable local fields are tracked.
        super(component, view, 0);
        this.container = layout;
        this.iconImage = imageView;
        this.labelText = textView;
    }

  /** Inflates currency_button and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ItemImageTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.currency_button, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ItemImageTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated currency_button view. */
  public static ItemImageTextBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Looks up the binding already tied to this view, and creates one if it has none.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
