/*
 * Holds the views of the goals_comment_fragment layout and a GoalCommentViewModel variable. The
 * views are an attachments upload view, a comment EditText, a save TextView, a divider, a title
 * and a Toolbar. Subclasses such as CommentEditBinding fill these fields from their binding array
 * and drive the updates. inflate and bind go through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.zenvonor.hr.attachments.ui.AttachmentsUploadView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.util4.GoalCommentViewModel;

public abstract class CommentAttachmentsBaseBinding extends ViewDataBinding {

    @NonNull
    public final AttachmentsUploadView attachmentsView;

    @NonNull
    public final EditText commentArea;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    /**
     * Read by CommentEditBinding in each binding pass; while it is null, progressVisibility has no
     * LiveData source.
     */
    public GoalCommentViewModel mViewModel;

    @NonNull
    public final Toolbar toolbar;

    public CommentAttachmentsBaseBinding(DataBindingComponent bindingComponent, View root, AttachmentsUploadView attachmentsView, EditText commentArea, TextView saveButton, View divider, TextView titleText, Toolbar toolbar) {
        // One observable slot, index 0, which CommentEditBinding uses for the view model's
        // progressVisibility LiveData.
        super(bindingComponent, root, 1);
        this.attachmentsView = attachmentsView;
        this.commentArea = commentArea;
        this.saveButton = saveButton;
        this.divider = divider;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

  /** Inflates goals_comment_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static CommentAttachmentsBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_comment_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static CommentAttachmentsBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must place the root view.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_comment_fragment view. */
  public static CommentAttachmentsBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
