/*
 * Abstract binding for goal_status_update_type_fragment that holds the laid-out views as final
 * fields and a nullable view model. Subclasses such as ExpensesFormBinding add the binding logic.
 * Callers type against this class and get a concrete instance from the static methods through
 * DataBindingUtil.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.attachments.ui.AttachmentsUploadView;
import com.zenvonor.hr.goals.statusupdate.updatetype.GoalStatusUpdateTypeViewModel;
import com.zenvonor.hr.ui.views.inputfield.TextInputField;
import com.zenvonor.hr.ui.views.recyclerviews.DatedRecyclerView;

public abstract class AttachmentsFormBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final AttachmentsUploadView attachmentsView;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TextInputField descriptionField;
    @NonNull
    public final LinearLayout optionalLayout;
    @NonNull
    public final DatedRecyclerView detailsRecyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView optionalText;

    /**
     * Nullable view model read by subclasses. With no model set, ExpensesFormBinding disables the
     * submit button and binds a null option list and null title text.
     */
    @Nullable
    public GoalStatusUpdateTypeViewModel viewModel;

    public AttachmentsFormBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @NonNull android.view.View view, @NonNull AttachmentsUploadView attachmentsUploadView, @NonNull
            MaterialButton materialButton, @NonNull TextInputField textInputField, @NonNull LinearLayout linearLayout,
                                  @NonNull DatedRecyclerView datedRecyclerView, @NonNull Toolbar toolbar, @NonNull TextView textView) {
        // The 3 tells ViewDataBinding how many observable local fields to track.
        // ExpensesFormBinding registers LiveData in slots 0, 1 and 2.
        super(component, view, 3);
        this.attachmentsView = attachmentsUploadView;
        this.submitButton = materialButton;
        this.descriptionField = textInputField;
        this.optionalLayout = linearLayout;
        this.detailsRecyclerView = datedRecyclerView;
        this.toolbar = toolbar;
        this.optionalText = textView;

    }

  /** Inflates goal_status_update_type_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static AttachmentsFormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goal_status_update_type_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static AttachmentsFormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // A null root with attachToRoot false returns the view detached, without layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goal_status_update_type_fragment view. */
  public static AttachmentsFormBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Finds the binding already tied to a view inflated from this layout, or creates one if it has
    // none.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
