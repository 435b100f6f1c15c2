/*
 * Declares the binding for a layout holding one material card. Its static helpers either inflate
 * the layout or attach to a view that is already inflated. In both cases DataBindingUtil looks up
 * the concrete subclass for the layout.
 */
package app.ui.binding;

import android.view.View;

public abstract class CardBinding extends androidx.databinding.ViewDataBinding {

	public final com.google.android.material.card.MaterialCardView card;
	public CardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
			final com.google.android.material.card.MaterialCardView card) {
		// The third argument is the count of observable local fields, and 1 reserves one slot for
		// a field this binding can watch.
		super(bindingComponent, root, 1);
		this.card = card;
	}

	static {
		DEFAULT_STATE = 0;

	}

	public static final int DEFAULT_STATE;

  /** Inflates shift_calendar_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static CardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.shift_calendar_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static CardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent and attachToRoot false, the view comes back detached and the caller adds it
    // to a parent.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated shift_calendar_item view. */
  public static CardBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
