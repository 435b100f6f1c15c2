/*
 * Holds the input field, title, subtitle and toolbar of the key result comment screen, along with
 * its KeyResultCommentViewModel variable. Static inflate and bind entry points return the binding
 * DataBindingUtil creates for that layout. Writing values to the views is left to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.goals.comment.KeyResultCommentViewModel;

public abstract class TitledInputBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null until a subclass's setVariable assigns it.
     */
    public KeyResultCommentViewModel viewModel;
    public final EditText inputField;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Toolbar toolbar;

    public TitledInputBaseBinding(androidx.databinding.DataBindingComponent component, View view, EditText inputField, TextView titleText, TextView subtitleText, Toolbar toolbar) {
        // Reserves one observed-field slot for a subclass to register a LiveData under local id 0.
        super(component, view, 1);

        this.inputField = inputField;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

  /** Inflates key_result_comment_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static TitledInputBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.key_result_comment_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static TitledInputBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated key_result_comment_fragment view. */
  public static TitledInputBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
