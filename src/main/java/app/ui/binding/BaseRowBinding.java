/*
 * Abstract binding base for the new_calendar_empty_item layout. It declares no view fields and no
 * variables, and its static factories leave inflation and lookup to DataBindingUtil, which returns
 * the concrete subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRowBinding extends ViewDataBinding {
    /**
     * The value is assigned in the static block, not at declaration, so it is not a compile-time
     * constant and other classes read it at run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The arguments are reordered to match ViewDataBinding: the component comes first, then the
     * root and the count of observed local fields.
     */
    public BaseRowBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

  /** Inflates new_calendar_empty_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static BaseRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.new_calendar_empty_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static BaseRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With a null root and attachToRoot false, the caller has to add the returned root view to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated new_calendar_empty_item view. */
  public static BaseRowBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
