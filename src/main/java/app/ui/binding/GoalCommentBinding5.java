/*
 * Shows the text of one GoalCommentsModel in a single TextView. setComment stores the model, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll replaces the flags with 0x2.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, writes
 * comment.getText() to the view, or null when there is no comment. The model is a plain object
 * rather than an observable, so onFieldChange always returns false and changes inside the comment
 * only appear after setComment or invalidateAll.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import com.zenvonor.hr.model.GoalCommentsModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class GoalCommentBinding5 extends ViewDataBinding {

    public GoalCommentsModel comment;
    /**
     * Bit 0x1 marks a new comment and 0x2 a full refresh; executeBindings tests both together with
     * the mask 0x3.
     */
    public long mDirtyFlags;
    public final TextView text;

    public GoalCommentBinding5(DataBindingComponent bindingComponent, View root, TextView text) {
        // Zero observable fields, because the comment is re-read only when it is replaced through
        // setComment.
        super(bindingComponent, root, 0);
        this.text = text;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped; 0x2 still passes the 0x3
                // mask, so the text is rewritten anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final void setComment(GoalCommentsModel Comment) {
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 29 is the property id this binding reports for the comment, so callbacks added to the
        // binding learn that it changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setComment that runs during this pass sets a
        // new bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentText = null;
        GoalCommentsModel comment = this.comment;

        // With a null comment the text becomes null, so the view is cleared rather than left
        // showing the previous comment.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read comment.text
                    commentText = ((comment) != null) ? comment.getText() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.text, commentText);
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Only the comment variable is accepted; any other id returns false so the caller knows the
    // value was not applied.
    if (com.zenvonor.hr.BR.comment == variableId) {
      setComment((GoalCommentsModel) variable);
    } else {
      return false;
    }
    return true;
  }

  /** Inflates goals_activity_text_comment_sender and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static GoalCommentBinding5 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_activity_text_comment_sender, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static GoalCommentBinding5 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_activity_text_comment_sender view. */
  public static GoalCommentBinding5 bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
