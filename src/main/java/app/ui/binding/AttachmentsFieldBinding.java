/*
 * Holds typed references to the views of the send_quick_feedback_fragment layout, along with the
 * SendMiviTorViewModel bound to them. Subclasses implement setViewModel, which stores the model
 * that getViewModel reads back from attachmentState. The static inflate and bind methods pass the
 * work to DataBindingUtil, which chooses the concrete subclass for the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.attachments.ui.AttachmentsUploadView;
import com.zenvonor.hr.ui.SelectableView;
import com.zenvonor.hr.ui.views.inputfield.TextInputField;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.feedback.nav.SendMiviTorViewModel;

public abstract class AttachmentsFieldBinding extends ViewDataBinding {
  /**
   * Read by getViewModel. It stays null until a subclass's setViewModel assigns it.
   */
  public SendMiviTorViewModel attachmentState;
  public final View topDivider;
  public final AttachmentsUploadView attachmentsUpload;
  public final TextInputField inputField;
  public final SelectableView primarySelectable;
  public final View bottomDivider;
  public final TextView primaryLabel;
  public final ImageView primaryIcon;
  public final TextView primaryValue;
  public final TextView secondaryLabel;
  public final SelectableView secondarySelectable;
  public final ImageView secondaryIcon;
  public final MaterialButton positiveButton;
  public final MaterialButton negativeButton;

  public AttachmentsFieldBinding(DataBindingComponent bindingComponent, View root, View topDivider,
      AttachmentsUploadView attachmentsUpload, TextInputField inputField, SelectableView primarySelectable,
      View bottomDivider, TextView primaryLabel, ImageView primaryIcon, TextView primaryValue,
      TextView secondaryLabel, SelectableView secondarySelectable, ImageView secondaryIcon,
      MaterialButton positiveButton, MaterialButton negativeButton) {
    // The 10 is the number of observable slots ViewDataBinding reserves for this binding, so
    // registration ids used by subclasses must fall between 0 and 9.
    super(bindingComponent, root, 10);
    this.topDivider = topDivider;
    this.attachmentsUpload = attachmentsUpload;
    this.inputField = inputField;
    this.primarySelectable = primarySelectable;
    this.bottomDivider = bottomDivider;
    this.primaryLabel = primaryLabel;
    this.primaryIcon = primaryIcon;
    this.primaryValue = primaryValue;
    this.secondaryLabel = secondaryLabel;
    this.secondarySelectable = secondarySelectable;
    this.secondaryIcon = secondaryIcon;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  public SendMiviTorViewModel getViewModel() {
    return attachmentState;
  }

  public abstract void setViewModel(SendMiviTorViewModel viewModel);

  /** Inflates send_quick_feedback_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static AttachmentsFieldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself. With true, the view is added to root.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.send_quick_feedback_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static AttachmentsFieldBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root view into a container.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated send_quick_feedback_fragment view. */
  public static AttachmentsFieldBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // DataBindingUtil returns the binding already attached to the view if there is one, and
    // otherwise creates one. The view must come from the send_quick_feedback_fragment layout.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
