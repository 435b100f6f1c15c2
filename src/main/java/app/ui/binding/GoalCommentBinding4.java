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
        super(component, root, 0);
        this.commentText = commentText;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Read and clear together under the lock so a flag set meanwhile survives for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        GoalCommentsModel comment = mComment;
        // Mask 3 covers bits 1 and 2; a null comment writes null text.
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
            // 2 falls inside mask 3, so the next pass rewrites the text.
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
      return false;
    }
    return true;
  }
}
