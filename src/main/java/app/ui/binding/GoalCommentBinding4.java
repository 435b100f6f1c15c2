/*
 * Binds a GoalCommentsModel to one TextView by copying the model's text. setVariable stores the
 * model and calls invalidateAll, which sets flag 2 and schedules a rebind. executeBindings then
 * takes and clears the flags under the lock and writes the text when flag 1 or 2 is present. No
 * observables are tracked, so later changes inside the model appear only after the comment is set
 * again or invalidateAll runs.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import com.zenvonor.hr.model.GoalCommentsModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class GoalCommentBinding4 extends ViewDataBinding {
    public GoalCommentsModel mComment;

    public final TextView commentText;

    public long mDirtyFlags;

    public GoalCommentBinding4(DataBindingComponent component, View root, TextView commentText) {
        // Zero observable local fields: the model is read once per pass, not observed.
        super(component, root, 0);
        this.commentText = commentText;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        GoalCommentsModel comment = mComment;
        // A null comment yields null text, so the TextView is cleared instead of keeping the
        // previous comment. Mask 3 covers flag values 1 and 2, and invalidateAll's 2 alone is
        // enough to match.
        String text = (dirtyFlags & 3L) != 0L && comment != null ? comment.getText() : null;
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(commentText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 falls within mask 3 in executeBindings, so the next pass rewrites the text.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int bindingComponentId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.comment == variableId) {
      this.mComment = (GoalCommentsModel) variable;
      invalidateAll();
    } else {
      // Unknown ids return false so the caller can tell this layout does not use that variable.
      return false;
    }
    return true;
  }

  /** Inflates goals_activity_text_comment_receiver and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static GoalCommentBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_activity_text_comment_receiver, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static GoalCommentBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_activity_text_comment_receiver view. */
  public static GoalCommentBinding4 bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
