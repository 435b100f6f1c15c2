/*
 * Abstract holder for the views of timesheet_widget: a button, a divider, a RecyclerView and four
 * text views. The static inflate and bind methods get the concrete binding from DataBindingUtil.
 * The super call passes 0 as the local field count, so no data is observed, and this class
 * declares no variables to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerButtonBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final MaterialButton editTimesheetButton;
    public final View divider;
    public final TextView timesheetsViewAll;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * The parameter order differs from the field order; recyclerView comes second, before divider.
     * Callers must pass views in parameter order, because each one is stored exactly as given.
     */
    public RecyclerButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, MaterialButton editTimesheetButton, RecyclerView recyclerView, View divider, TextView subtitleView, TextView titleView, TextView valueView, TextView timesheetsViewAll) {
        super(bindingComponent, view, 0);
        this.editTimesheetButton = editTimesheetButton;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.timesheetsViewAll = timesheetsViewAll;
    }

  /** Inflates timesheet_widget and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static RecyclerButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.timesheet_widget, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static RecyclerButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Passes a null root and attachToRoot false, so the widget view is returned unattached. The
    // caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated timesheet_widget view. */
  public static RecyclerButtonBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
