/*
 * Declares the binding for a card that shows a name, a role, an avatar, and a status icon with
 * text, all inside a constraint layout. The inflate overloads and bind hand the work to
 * DataBindingUtil, which resolves the layout to its concrete subclass. The constructor only stores
 * the child views it is given.
 */
package app.ui.binding;

import android.view.View;

public abstract class ColleagueCardBinding extends androidx.databinding.ViewDataBinding {

	public final androidx.constraintlayout.widget.ConstraintLayout root;
	public final android.widget.TextView nameView;
	public final android.widget.TextView roleView;
	public final android.widget.ImageView avatarView;
	public final com.google.android.material.card.MaterialCardView cardView;
	public final android.widget.ImageView statusIcon;
	public final android.widget.TextView statusView;

	public ColleagueCardBinding(final androidx.databinding.DataBindingComponent bindingComponent,
															final View root, final androidx.constraintlayout.widget.ConstraintLayout rootView,
															final android.widget.TextView nameView, final android.widget.TextView roleView,
															final android.widget.ImageView avatarView,
															final com.google.android.material.card.MaterialCardView cardView,
															final android.widget.ImageView statusIcon, final android.widget.TextView statusView) {
		// NO_ID is 0 here and fills the observable-field count, so the binding observes no fields.
		super(bindingComponent, root, NO_ID);
		// The field root stores the rootView parameter, not the View root handed to super, and
		// swapping the two would store the wrong view.
		this.root = rootView;
		this.nameView = nameView;
		this.roleView = roleView;
		this.avatarView = avatarView;
		this.cardView = cardView;
		this.statusIcon = statusIcon;
		this.statusView = statusView;
	}

	static {
		NO_ID = 0;
	}

	/**
	 * It is assigned in the static block above, which Java allows for a blank static final.
	 */
	public static final int NO_ID;

  /** Inflates timesheet_comment_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ColleagueCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.timesheet_comment_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ColleagueCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated timesheet_comment_view view. */
  public static ColleagueCardBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Returns the binding already attached to the view if there is one, otherwise it creates one.
    // The view must come from this layout.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
