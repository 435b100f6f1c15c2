/*
 * Holds two plain views on either side of a label TextView for the text_divider_view layout. It
 * has no view model slot and no observed fields, so a subclass supplies any binding logic.
 * Inflation and binding go through DataBindingUtil, which returns the concrete subclass for the
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SeparatorBinding extends ViewDataBinding {
    public final View startView;
    public final View endView;
    public final TextView label;

    public SeparatorBinding(DataBindingComponent component, View root
        , View startView
        , View endView
        , TextView label
    ) {
        // Zero observable fields, because nothing here is watched for changes.
        super(component, root, 0);
        this.startView = startView;
        this.endView = endView;
        this.label = label;
    }

  /** Inflates text_divider_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static SeparatorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives layout parameters only; the view is not added
    // to the parent.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.text_divider_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static SeparatorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned view.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated text_divider_view view. */
  public static SeparatorBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Returns the binding for a view already inflated from text_divider_view.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
