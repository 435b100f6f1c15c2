/*
 * Holds typed references to seven views of goal_status_update_complete_fragment and a public
 * viewModel field. The views include an attachments uploader, a submit button, a read-only field,
 * an input field and a dated list. Instances come from the static inflate and bind methods, which
 * hand the work to DataBindingUtil. The class is abstract, so what fills viewModel and what gets
 * written to the views is left to its concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.attachments.ui.AttachmentsUploadView;
import com.zenvonor.hr.goals.statusupdate.updatecomplete.GoalStatusUpdateCompleteViewModel;
import com.zenvonor.hr.ui.views.ReadOnlyField;
import com.zenvonor.hr.ui.views.inputfield.TextInputField;
import com.zenvonor.hr.ui.views.recyclerviews.DatedRecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AttachmentsFormBinding2 extends ViewDataBinding {
  /**
   * Starts null, and no code in this class reads or writes it.
   */
  public GoalStatusUpdateCompleteViewModel viewModel;
  public final AttachmentsUploadView attachmentsUpload;
  public final MaterialButton submitButton;
  public final ReadOnlyField readOnlyField;
  public final TextInputField inputField;
  public final DatedRecyclerView datedList;
  public final Toolbar toolbar;
  public final TextView titleText;

  public AttachmentsFormBinding2(final DataBindingComponent _bindingComponent, final View _root,
      final AttachmentsUploadView attachmentsUpload, final MaterialButton submitButton,
      final ReadOnlyField readOnlyField, final TextInputField inputField,
      final DatedRecyclerView datedList, final Toolbar toolbar, final TextView titleText) {
    // Reserves 4 observable local-field slots for the concrete subclass to register objects in;
    // this class registers none itself.
    super(_bindingComponent, _root, 4);
    this.attachmentsUpload = attachmentsUpload;
    this.submitButton = submitButton;
    this.readOnlyField = readOnlyField;
    this.inputField = inputField;
    this.datedList = datedList;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /** Inflates goal_status_update_complete_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static AttachmentsFormBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goal_status_update_complete_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static AttachmentsFormBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent: the view comes back detached and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goal_status_update_complete_fragment view. */
  public static AttachmentsFormBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
