/*
 * Gives typed access to the four TextViews of the timesheet_edit_clock_view layout through static
 * inflate and bind helpers over DataBindingUtil. It holds no view-model field and reserves no
 * observer slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextItemBinding extends ViewDataBinding {
    /**
     * Set in the static block, so javac does not treat it as a constant expression and will not
     * inline it into callers.
     */
    public static final int DEFAULT_VALUE;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView unitText;

    public final TextView noteText;

    static {
        DEFAULT_VALUE = 0;
    }

    public FourTextItemBinding(DataBindingComponent _bindingComponent, View _root, TextView labelText,
            TextView valueText, TextView unitText, TextView noteText) {
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.noteText = noteText;
    }

  /** Inflates timesheet_edit_clock_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static FourTextItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.timesheet_edit_clock_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static FourTextItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Detached inflation with a null parent; the root's XML layout parameters are ignored.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated timesheet_edit_clock_view view. */
  public static FourTextItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Returns the view's existing binding if it already has one.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
