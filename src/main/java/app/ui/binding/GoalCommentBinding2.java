/*
 * Concrete binding for a goal comment that loads the comment's attachment URL into avatarImage.
 * setComment, reached directly or through setVariable, stores the model, sets bit 0x1, notifies
 * listeners and requests a rebind; invalidateAll sets bit 0x2. executeBindings copies and clears
 * the flags, reads getAttachmentUrl if either bit was set, and hands the URL to
 * BindingAdaptersKt.loadImage. avatarImage is the only view this class writes to.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvonor.hr.model.GoalCommentsModel;

import androidx.databinding.DataBindingComponent;
import app.ui.progress.BindingAdaptersKt;

public final class GoalCommentBinding2 extends GoalCommentBinding {
  /**
   * Maps view ids to binding slots 2 through 6.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray _ViewsWithIds = new SparseIntArray();
    _ViewsWithIds.put(com.zenvonor.hr.R.id.comment_content, 2);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.imageView, 3);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.attachment, 4);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.divider, 5);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.file_name, 6);
    sViewsWithIds = _ViewsWithIds;
  }

  /**
   * Guarded by synchronized(this); bit 0x1 marks a new comment and bit 0x2 marks a full refresh.
   */
  public long mDirtyFlags;

  @Override
  public final void setComment(final GoalCommentsModel comment) {
    this.comment = comment;
    synchronized(this) {
        // OR-ing keeps any bit that is already pending, such as 0x2 from invalidateAll, so a
        // single pass handles both.
        mDirtyFlags |= 0x1L;
    }
    // Property-change listeners hear about the new comment right away; the image reload waits for
    // the scheduled pass.
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  public GoalCommentBinding2(final DataBindingComponent _bindingComponent, final View root,
      final ImageView attachment, final View divider, final TextView fileName) {
    super(_bindingComponent, root, attachment, divider, fileName);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, @androidx.annotation.Nullable final Object variable,
      final int localFieldId_1) {
    return false ;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Copy and clear under the lock, so a setComment during this pass sets a bit for the next
        // pass.
        mDirtyFlags = 0;
    }
    final GoalCommentsModel comment = this.comment;
    java.lang.String commentAttachmentUrl = null;
    long dirtyFlags_1 = dirtyFlags;
    long dirtyFlagsSub1;
    // Mask 3 covers bits 0x1 and 0x2: both a new comment and a full invalidation reload the image.
    dirtyFlagsSub1 = (dirtyFlags_1) & ((long) 3);
    if ((dirtyFlagsSub1) != (0)) {
      {
        // A null comment leaves the URL null, and null is still passed to loadImage.
        if (comment != null) {
          {
            commentAttachmentUrl = comment.getAttachmentUrl();
          }
        }
      }
    }
    if ((dirtyFlagsSub1) != (0)) {
      {
        BindingAdaptersKt.loadImage(this.avatarImage, commentAttachmentUrl);
      }
    }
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

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.comment == variableId) {
      // Goes through setComment, so the dirty bit, the notification and the rebind request all
      // happen.
      setComment((GoalCommentsModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
