/*
 * Holds the views of the read_only_field layout: an end arrow image, an icon, a label, a value
 * text and the ConstraintLayout root. No variables or observable slots are declared here, so any
 * binding logic belongs to subclasses. inflate and bind delegate to DataBindingUtil for that
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView readOnlyFieldArrowEnd;

    @NonNull
    public final ImageView readOnlyFieldIcon;

    @NonNull
    public final TextView readOnlyFieldLabel;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView readOnlyFieldText;

    public ImagePairBaseBinding(DataBindingComponent bindingComponent, View root, ImageView readOnlyFieldArrowEnd, ImageView readOnlyFieldIcon, TextView readOnlyFieldLabel, ConstraintLayout rootLayout, TextView readOnlyFieldText) {
        // Zero observable slots, so no LiveData or observable field can be registered through this
        // binding.
        super(bindingComponent, root, 0);
        this.readOnlyFieldArrowEnd = readOnlyFieldArrowEnd;
        this.readOnlyFieldIcon = readOnlyFieldIcon;
        this.readOnlyFieldLabel = readOnlyFieldLabel;
        this.rootLayout = rootLayout;
        this.readOnlyFieldText = readOnlyFieldText;
    }

  /** Inflates read_only_field and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ImagePairBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.read_only_field, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ImagePairBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Passes a null parent and false, so no parent's layout params are applied and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated read_only_field view. */
  public static ImagePairBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Gives back the existing binding for the view, or creates one for it.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
