/*
 * Abstract binding for a goal comment row. It holds an avatar image, a divider and a body text
 * view plus a GoalCommentsModel field, and it leaves setComment, and so the way the model reaches
 * the views, to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvonor.hr.model.GoalCommentsModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GoalCommentBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final View divider;
    public final TextView bodyText;
    /**
     * Mutable and null until assigned; nothing in this class reads it.
     */
    public GoalCommentsModel comment;

    public GoalCommentBinding(DataBindingComponent dataBindingComponent, View root, ImageView avatarImage, View divider, TextView bodyText) {
        // Zero local fields means this binding observes no LiveData or observable fields of its
        // own.
        super(dataBindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.bodyText = bodyText;
    }

    public abstract void setComment(GoalCommentsModel comment);

  /** Inflates goals_activity_attachment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static GoalCommentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_activity_attachment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static GoalCommentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // The root is inflated without a parent, so the caller has to attach it.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_activity_attachment view. */
  public static GoalCommentBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
