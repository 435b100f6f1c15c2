/*
 * Declares the binding for a row with a check box, an icon, a label and their constraint
 * container. Static entry points create it either by inflating the layout or by binding a view
 * that is already inflated. DataBindingUtil picks the concrete subclass for the layout, so callers
 * only hold this abstract type.
 */
package app.ui.binding;

import android.view.View;

public abstract class CheckboxItemBinding extends androidx.databinding.ViewDataBinding {

	public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
	public final android.widget.ImageView iconView;
	public final androidx.constraintlayout.widget.ConstraintLayout container;
	public final android.widget.TextView labelView;
	public CheckboxItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
			final com.google.android.material.checkbox.MaterialCheckBox checkBox, final android.widget.ImageView iconView,
			final androidx.constraintlayout.widget.ConstraintLayout container, final android.widget.TextView labelView) {
		// Zero observable local fields means no LiveData or observable registered here can trigger
		// a field-change callback.
		super(bindingComponent, root, 0);
		this.checkBox = checkBox;
		this.iconView = iconView;
		this.container = container;
		this.labelView = labelView;
	}

  /** Inflates completable_title_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static CheckboxItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.completable_title_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static CheckboxItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Suits callers that attach the view themselves: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated completable_title_view view. */
  public static CheckboxItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // The view must have been inflated from this layout for DataBindingUtil to return this type.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
