/*
 * Declares the binding for a form screen with a header, a text input field and a footer. Callers
 * obtain it from the inflate overloads or from bind, which defer to DataBindingUtil to build the
 * concrete subclass for the layout. The constructor only keeps the three views.
 */
package app.ui.binding;

import android.view.View;

public abstract class EditFieldBinding extends androidx.databinding.ViewDataBinding {

	public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
	public final com.google.android.material.textfield.TextInputEditText inputField;
	public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
	public EditFieldBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
			final androidx.constraintlayout.widget.ConstraintLayout headerLayout,
			final com.google.android.material.textfield.TextInputEditText inputField,
			final androidx.constraintlayout.widget.ConstraintLayout footerLayout) {
		// Zero observable local fields, so nothing here is watched for changes.
		super(bindingComponent, root, 0);
		this.headerLayout = headerLayout;
		this.inputField = inputField;
		this.footerLayout = footerLayout;
	}

  /** Inflates quick_feedback_behalf_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static EditFieldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.quick_feedback_behalf_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static EditFieldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Returns an unattached view, and the caller adds the root to a parent.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated quick_feedback_behalf_fragment view. */
  public static EditFieldBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Use it only on a view inflated from this layout, because the result is returned as this
    // type.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
