package app.ui.binding;

import android.view.View;

public abstract class CardBinding extends n5.i_2 {

	public final com.google.android.material.card.MaterialCardView card;
	public CardBinding(final n5.c_2 bindingComponent, final View root,
			final com.google.android.material.card.MaterialCardView card) {
		// This passes 1 here, where the sibling bindings pass 0.
		super(root, 1, bindingComponent);
		this.card = card;
	}

	static {
		DEFAULT_STATE = 0;

	}

	public static final int DEFAULT_STATE;
}
