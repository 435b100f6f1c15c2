/*
 * Holds the views of a date-range filter screen: start and end date inputs, two dated recycler
 * views, apply and clear buttons, a toolbar, a container and an empty-state text. A
 * ValteLorViewModel is attached through the abstract setViewModel(). Static helpers inflate or
 * bind the layout through DataBindingUtil, which returns the concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.hr.ui.views.recyclerviews.DatedRecyclerView;

import app.valtelor.handlers.ValteLorViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DatedListBinding extends ViewDataBinding {

    @Nullable
    public ValteLorViewModel mListViewModel;

    public DatedListBinding(DataBindingComponent bindingComponent, View root,
      LinearLayout container, TextInputEditText startDateInput,
      TextInputEditText endDateInput, MaterialButton applyButton, MaterialButton clearButton,
      DatedRecyclerView startRecycler, DatedRecyclerView endRecycler, Toolbar toolbar,
      TextView emptyView) {
    // Reserves eight slots for observed fields, indexed 0 to 7 by the localFieldId that
    // onFieldChange() receives.
    super(bindingComponent, root, 8);
    this.container = container;
    this.startDateInput = startDateInput;
    this.endDateInput = endDateInput;
    // The constructor takes applyButton before clearButton but assigns them in the other order.
    // Both fields are final and independent, so the order has no effect.
    this.clearButton = clearButton;
    this.applyButton=applyButton;
    this.startRecycler = startRecycler;
    this.endRecycler = endRecycler;
    this.toolbar = toolbar;
    this.emptyView = emptyView;
  }

  public final LinearLayout container;

  public final TextInputEditText endDateInput;

  public final TextInputEditText startDateInput;

  public final DatedRecyclerView endRecycler;

  public final MaterialButton clearButton;

  public final TextView emptyView;

  public final DatedRecyclerView startRecycler;

  public final Toolbar toolbar;

  public final MaterialButton applyButton;


  /**
   * Accepts null. What this stores, and when the views update, is left to the subclass.
   */
  public abstract void setViewModel(@Nullable ValteLorViewModel viewModel);

  /** Inflates goals_filter_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static DatedListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_filter_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static DatedListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_filter_fragment view. */
  public static DatedListBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
