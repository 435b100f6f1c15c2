/*
 * Holds typed references to four views of an inflated timesheet_reminder_list_fragment layout: an
 * action button, an item list, a toolbar and a title text. The static inflate and bind methods
 * both go through DataBindingUtil, which supplies the concrete binding. This abstract class
 * declares no variables and writes no data into the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActionListBinding extends ViewDataBinding {
  public final MaterialButton actionButton;
  public final RecyclerView itemList;
  public final Toolbar toolbar;
  public final TextView titleText;

  public ActionListBinding(final DataBindingComponent _bindingComponent, final View _root,
      final MaterialButton actionButton, final RecyclerView itemList, final Toolbar toolbar,
      final TextView titleText) {
    // The 0 reserves no observable local-field slots, so nothing in this class is watched for
    // changes.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.itemList = itemList;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /** Inflates timesheet_reminder_list_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ActionListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.timesheet_reminder_list_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ActionListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // A null root with attachToRoot false returns the view detached, so the caller must add it to
    // a parent itself.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated timesheet_reminder_list_fragment view. */
  public static ActionListBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
