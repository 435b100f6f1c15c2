/*
 * Abstract binding for a section that combines header texts, a RecyclerView, a footer and a second
 * ConstraintLayout, with no data variable. It stores the views it is given and offers factories
 * backed by DataBindingUtil. It observes zero fields, so these views change only through code that
 * uses the stored references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerSectionBinding extends ViewDataBinding {
    /**
     * Because it is set in the static block it is not a compile-time constant, so other classes
     * read it from this class at run time.
     */
    public static final int DEFAULT_VALUE;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout sectionLayout;
    public final TextView actionText;
    public final ConstraintLayout contentLayout;
    /**
     * Only the reference is stored here; this class sets no adapter or layout manager on the list.
     */
    public final RecyclerView recyclerView;
    public final TextView footerText;
    public final ConstraintLayout emptyLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerSectionBinding(DataBindingComponent dataBindingComponent, View root, TextView titleText, TextView subtitleText, LinearLayout sectionLayout, TextView actionText, ConstraintLayout contentLayout, RecyclerView recyclerView, TextView footerText, ConstraintLayout emptyLayout) {
        // A count of zero leaves the base class with no observer slots for this binding.
        super(dataBindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.sectionLayout = sectionLayout;
        this.actionText = actionText;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
        this.emptyLayout = emptyLayout;
    }

  /** Inflates timesheet_edit_break_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static RecyclerSectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.timesheet_edit_break_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static RecyclerSectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflating with no parent leaves the caller to attach the root view.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated timesheet_edit_break_view view. */
  public static RecyclerSectionBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
