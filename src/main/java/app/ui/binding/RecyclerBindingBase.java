/*
 * Abstract base for the list_widget_view binding, keeping six required views (a list, an
 * empty-state frame with its text, a title, a subtitle and a divider) plus a mutable view-model
 * field. It reserves 4 observable-field slots in ViewDataBinding. Its static inflate() and bind()
 * return the concrete binding chosen by DataBindingUtil, typed as this base.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.list.adapter.ListViewModel;

public abstract class RecyclerBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout listWidgetEmptyView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * Declared among the view fields but not final and not set in this class, so it stays null
     * until assigned elsewhere.
     */
    public ListViewModel viewModel;
    @NonNull
    public final View divider;

    /**
     * Callers must use this parameter order (list, empty text, empty frame, title, subtitle,
     * divider); the body assigns by name.
     */
    public RecyclerBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            RecyclerView itemsList, TextView emptyText, FrameLayout listWidgetEmptyView, TextView titleText,
            TextView subtitleText, View divider) {
        super(_bindingComponent, _root, 4);
        this.itemsList = itemsList;
        this.emptyText = emptyText;
        this.listWidgetEmptyView = listWidgetEmptyView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

  /** Inflates list_widget_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static RecyclerBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.list_widget_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static RecyclerBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated list_widget_view view. */
  public static RecyclerBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
