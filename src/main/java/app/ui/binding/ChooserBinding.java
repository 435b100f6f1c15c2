/*
 * Abstract binding for the timesheet_edit_changelog_view layout that holds two row containers and
 * a list. Its static inflate and bind helpers go through DataBindingUtil, which returns the
 * concrete binding class registered for that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ChooserBinding extends ViewDataBinding {
  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final RecyclerView list;

  public ChooserBinding(final DataBindingComponent _bindingComponent, final View _root,
      final LinearLayout firstRow, final LinearLayout secondRow, final RecyclerView list) {
    // A local field count of 0 means this binding observes no fields of its own.
    super(_bindingComponent, _root, 0);
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.list = list;
  }

  public static final int EMPTY = 0;

  /** Inflates timesheet_edit_changelog_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ChooserBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.timesheet_edit_changelog_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ChooserBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With a null parent the root view's layout attributes are not turned into layout params, and
    // the view is not attached; the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated timesheet_edit_changelog_view view. */
  public static ChooserBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // If the view already carries a binding, DataBindingUtil.bind returns that binding instead of
    // creating a second one.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
