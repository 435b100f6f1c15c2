package app.ui.binding;

import android.view.View;

public abstract class CardBinding extends androidx.databinding.ViewDataBinding {

	public final com.google.android.material.card.MaterialCardView card;
	public CardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
			final com.google.android.material.card.MaterialCardView card) {
		// This passes 1 here, where the sibling bindings pass 0.
		super(bindingComponent, root, 1);
		this.card = card;
	}

	static {
		DEFAULT_STATE = 0;

	}

	public static final int DEFAULT_STATE;
}
