package app.ui.binding;

import android.view.View;

/**
 * Holds the checkbox row's views. The container is passed in separately from the root view.
 */
public abstract class CheckboxItemBinding extends androidx.databinding.ViewDataBinding {

	public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
	public final android.widget.ImageView iconView;
	public final androidx.constraintlayout.widget.ConstraintLayout container;
	public final android.widget.TextView labelView;
	public CheckboxItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
			final com.google.android.material.checkbox.MaterialCheckBox checkBox, final android.widget.ImageView iconView,
			final androidx.constraintlayout.widget.ConstraintLayout container, final android.widget.TextView labelView) {
		// The second argument is 0, as in the other bindings that have no bound variables.
		super(bindingComponent, root, 0);
		this.checkBox = checkBox;
		this.iconView = iconView;
		this.container = container;
		this.labelView = labelView;
	}
}
