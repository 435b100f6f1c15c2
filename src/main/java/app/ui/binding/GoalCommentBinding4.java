package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.utils.ComposeUtils;
import com.zenvonor.hr.model.GoalCommentsModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class GoalCommentBinding4 extends ViewDataBinding {
    public GoalCommentsModel mComment;

    public final TextView commentText;

    public long mDirtyFlags;

    public GoalCommentBinding4(DataBindingComponent component, View root, TextView commentText) {
        super(root, 0, component);
        this.commentText = commentText;
    }

    @Override
    public final void J() {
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
            ComposeUtils.setTextIfChanged(commentText, text);
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void O() {
        synchronized (this) {
            // 2 falls inside mask 3, so the next pass rewrites the text.
            mDirtyFlags = 2L;
        }
        T();
    }

    @Override
    public final boolean R(int localFieldId, Object variable, int bindingComponentId) {
        return false;
    }
}
