/*
 * Holds the views of a swipeable list row: icon and avatar images, left and right containers,
 * title, subtitle and status texts, action and delete containers, and the SwipeLayout that hosts
 * them. A ListItemViewModel is attached through the abstract setItem(). Static helpers inflate or
 * bind the row's layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.daimajia.swipe.SwipeLayout;

import app.ui.listitem.ListItemViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SwipeItemBinding extends ViewDataBinding {

	public static final int sViewsWithIds;

	static {
		sViewsWithIds = 0;
	}

	public ListItemViewModel mItem;

	public final ImageView iconView;

	public final AppCompatImageView avatarView;

	public final LinearLayout leftContainer;

	public final LinearLayout rightContainer;

	public final TextView titleView;

	public final TextView subtitleView;

	public final LinearLayout actionContainer;

	public final LinearLayout deleteContainer;

	public final TextView statusView;

	public final SwipeLayout swipeLayout;

	/**
	 * The subclass defines how a new item reaches the views.
	 */
	public abstract void setItem(ListItemViewModel item);

	public SwipeItemBinding (DataBindingComponent bindingComponent, View root,
			ImageView iconView, AppCompatImageView avatarView, LinearLayout leftContainer,
			LinearLayout rightContainer, TextView titleView, TextView subtitleView,
			LinearLayout actionContainer, LinearLayout deleteContainer, TextView statusView,
			SwipeLayout swipeLayout) {
		// Eleven slots for observed fields, localFieldId 0 to 10.
		super(bindingComponent, root, 11);
		this.iconView = iconView;
		this.avatarView = avatarView;
		this.leftContainer = leftContainer;
		this.rightContainer = rightContainer;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.actionContainer = actionContainer;
		this.deleteContainer = deleteContainer;
		this.statusView = statusView;
		this.swipeLayout = swipeLayout;
	}

  /** Inflates list_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static SwipeItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the row the parent's layout params without
    // adding it to the parent.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.list_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static SwipeItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated list_item view. */
  public static SwipeItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Returns the existing binding when the view was already bound, so no second binding is
    // created for it.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
