/*
 * Binds a GoalCommentsModel to a comment row by loading the sender's image into the icon view.
 * setVariable stores the model and calls invalidateAll, which marks the binding dirty and requests
 * a rebind. executeBindings later takes and clears the flags under the lock and pushes the image.
 * No observable values are watched, so only setting the model again triggers an update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.progress.BindingAdaptersKt;

import com.zenvonor.hr.R;
import com.zenvonor.hr.model.GoalCommentsModel;
import com.zenvonor.hr.model.SenderItemModel;

import androidx.databinding.DataBindingComponent;

public final class GoalCommentBinding3 extends GoalCommentsItemBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      GoalCommentsModel mGoalComments = this.mGoalComments;
      // invalidateAll sets bit 2, so after the model is set, 3 & 2 is nonzero and the image is
      // reloaded. With no flags set, the icon is left as it was.
      long changed = 3L & dirtyFlags;
      String image = null;
      if (changed != 0L) {
         SenderItemModel sender;
         if (mGoalComments != null) {
            sender = mGoalComments.getSender();
         } else {
            sender = null;
         }

         if (sender != null) {
            image = sender.getImage();
         }
      }

      if (changed != 0L) {
         BindingAdaptersKt.loadImageWithTransform(this.icon, image);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning 2 drops any other pending bits; that is enough, because 2 alone passes the
         // mask 3 in executeBindings.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so no field change ever asks for a rebind.
      return false;
   }

   static {
      sViewsWithIds = new SparseIntArray();
      // These ids are placed at indexes 2 to 5 of the bindings array when the view tree is mapped;
      // lower indexes are not filled from this table.
      sViewsWithIds.put(R.id.rootlayout, 2);
      sViewsWithIds.put(R.id.comment_view, 3);
      sViewsWithIds.put(R.id.comment_user_name, 4);
      sViewsWithIds.put(R.id.comment_datetime, 5);
   }

   /**
    * Does not call invalidateAll, so mDirtyFlags starts at 0 and nothing is bound until
    * setVariable or invalidateAll runs.
    */
   public GoalCommentBinding3(DataBindingComponent bindingComponent, View root, TextView dateTimeText, TextView userNameText, LinearLayout commentLayout, ImageView icon) {
      super(bindingComponent, root, dateTimeText, userNameText, commentLayout, icon);
   }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Any other variable id returns false and leaves the flags untouched.
    if (com.zenvonor.hr.BR.goalComments == variableId) {
      this.mGoalComments = (GoalCommentsModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
