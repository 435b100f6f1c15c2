package app.ui.binding;

import android.view.View;

public abstract class EditFieldBinding extends androidx.databinding.ViewDataBinding {

	public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
	public final com.google.android.material.textfield.TextInputEditText inputField;
	public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
	/**
	 * This only stores the three views. The base constructor gets the root view and 0.
	 */
	public EditFieldBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
			final androidx.constraintlayout.widget.ConstraintLayout headerLayout,
			final com.google.android.material.textfield.TextInputEditText inputField,
			final androidx.constraintlayout.widget.ConstraintLayout footerLayout) {
		super(bindingComponent, root, 0);
		this.headerLayout = headerLayout;
		this.inputField = inputField;
		this.footerLayout = footerLayout;
	}
}
