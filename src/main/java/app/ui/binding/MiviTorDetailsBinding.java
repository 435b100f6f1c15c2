/*
 * Shows a feedback entry from a view model that exposes each field as LiveData. setVariable stores
 * the model and invalidates everything. executeBindings then fetches each dirty LiveData,
 * registers it in its slot and reads its current value into the views. When a registered LiveData
 * later changes, onFieldChange sets that source's dirty bit, which schedules the next pass. A
 * source is observed only after a pass in which its bit was dirty. All of these paths share the
 * dirty flags and change them only under the instance lock.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.progress.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import com.zenvonor.hr.R;
import com.zenvonor.hr.attachments.ui.AttachmentsDownloadGridView;
import com.zenvonor.hr.mivitor.details.MiviTorDetailsViewModel;

import java.util.List;

/**
 * Binds feedback details from a MiviTorDetailsViewModel whose eight sources each own a
 * registration slot 0 to 7 and a dirty bit 0x1 to 0x80; bit 0x100 marks a new view model and 0x200
 * invalidate-all.
 */
public final class MiviTorDetailsBinding extends FeedbackDetailsBinding {
  /**
   * Header and title views that have IDs but no expressions, mapped to slots 13 to 17; slot 17 is
   * also passed to the superclass as one of its views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.badge_card, 13);
    sViewsWithIds.put(R.id.feedback_sent_badge_title, 14);
    sViewsWithIds.put(R.id.feedback_sent_employee_title, 15);
    sViewsWithIds.put(R.id.feedback_sent_comment_title, 16);
    sViewsWithIds.put(R.id.attachment_title, 17);
  }

  /* flag mapping
      flag 0 (0x1L): feedbackAction.revieweeImage
      flag 1 (0x2L): feedbackAction.badgeImage
      flag 2 (0x4L): feedbackAction.reviewerName
      flag 3 (0x8L): feedbackAction.comment
      flag 4 (0x10L): feedbackAction.attachments
      flag 5 (0x20L): feedbackAction.onBehalfOf
      flag 6 (0x40L): feedbackAction.badgeName
      flag 7 (0x80L): feedbackAction.revieweeName
      flag 8 (0x100L): feedbackAction
      flag 9 (0x200L): invalidate all
    flag mapping end*/
  public long mDirtyFlags = -1L;

  /**
   * Builds an 18-slot array (indices 0 to 17) from the inflated tree; slot 0 is the root
   * ScrollView.
   */
  public MiviTorDetailsBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 18, null, sViewsWithIds));
  }

  // the view bindings are mapped once and shared by all lookups below
  private MiviTorDetailsBinding(View root, Object[] bindings) {
    // Thirteen views are passed to the superclass by position, so their order must match its
    // constructor's parameter order.
    super(null, root,
        (AttachmentsDownloadGridView) bindings[10],
        (TextView) bindings[17],
        (TextView) bindings[4],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (ImageView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[9],
        (ImageView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[12],
        (TextView) bindings[11],
        (TextView) bindings[1]);
    this.attachmentsGrid.setTag(null);
    this.comment.setTag(null);
    this.feedbackBadgeImage.setTag(null);
    this.feedbackBadgeIssuerName.setTag(null);
    this.feedbackBarChartBadgeIcon.setTag(null);
    this.feedbackBarChartBadgeName.setTag(null);
    this.feedbackBarChartSentTo.setTag(null);
    this.feedbackWidgetImage.setTag(null);
    this.feedbackWidgetName.setTag(null);
    this.onBehalf.setTag(null);
    this.onBehalfTitle.setTag(null);
    this.sentToTextView.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass fetches and registers all eight LiveData sources.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x200 is part of every mask in executeBindings, so this one bit refreshes every source;
      // setVariable also relies on this rather than setting 0x100.
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; a slot
    // outside 0 to 7 reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeFeedbackActionRevieweeImage((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeFeedbackActionBadgeImage((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeFeedbackActionReviewerName((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeFeedbackActionComment((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 4 :
        return onChangeFeedbackActionAttachments((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 5 :
        return onChangeFeedbackActionOnBehalfOf((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 6 :
        return onChangeFeedbackActionBadgeName((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 7 :
        return onChangeFeedbackActionRevieweeName((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFeedbackActionRevieweeImage(androidx.lifecycle.MutableLiveData FeedbackActionRevieweeImage, int fieldId) {
    // Only fieldId 0 counts as a value change; returning true makes the framework schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        // Example: when revieweeImage gets a new value, only 0x1 is set, so on the next pass only
        // the 0x301 blocks match: that LiveData is re-read and feedbackWidgetImage is reloaded,
        // and nothing else is touched.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFeedbackActionBadgeImage(androidx.lifecycle.MutableLiveData FeedbackActionBadgeImage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFeedbackActionReviewerName(androidx.lifecycle.MutableLiveData FeedbackActionReviewerName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFeedbackActionComment(androidx.lifecycle.MutableLiveData FeedbackActionComment, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFeedbackActionAttachments(androidx.lifecycle.MutableLiveData FeedbackActionAttachments, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFeedbackActionOnBehalfOf(androidx.lifecycle.MutableLiveData FeedbackActionOnBehalfOf, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFeedbackActionBadgeName(androidx.lifecycle.MutableLiveData FeedbackActionBadgeName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFeedbackActionRevieweeName(androidx.lifecycle.MutableLiveData FeedbackActionRevieweeName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x80 selects only the 0x380 blocks, which re-read revieweeName and rewrite
        // feedbackWidgetName.
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags under the lock; updates that arrive afterwards set new bits
      // for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String feedbackActionRevieweeImageGetValue = null;
    java.lang.String feedbackActionBadgeImageGetValue = null;
    java.lang.String feedbackActionReviewerNameGetValue = null;
    java.lang.String feedbackActionCommentGetValue = null;
    androidx.lifecycle.LiveData feedbackActionBadgeImage = null;
    MiviTorDetailsViewModel feedbackAction = mFeedbackAction;
    androidx.lifecycle.LiveData feedbackActionOnBehalfOf = null;
    java.lang.String feedbackActionOnBehalfOfGetValue = null;
    androidx.lifecycle.LiveData feedbackActionBadgeName = null;
    java.lang.String feedbackActionRevieweeNameGetValue = null;
    List feedbackActionAttachmentsGetValue = null;
    androidx.lifecycle.LiveData feedbackActionRevieweeImage = null;
    androidx.lifecycle.LiveData feedbackActionComment = null;
    androidx.lifecycle.LiveData feedbackActionRevieweeName = null;
    java.lang.String feedbackActionBadgeNameGetValue = null;
    androidx.lifecycle.LiveData feedbackActionReviewerName = null;
    androidx.lifecycle.LiveData feedbackActionAttachments = null;

    // 0x3ff covers all ten bits, so nothing is fetched or registered on a pass where no bit is
    // set.
    if ((dirtyFlags & 0x3ffL) != 0) {


        // 0x301 is the source's own bit plus the model bit and the invalidate-all bit, so the
        // LiveData is fetched again when its value changes or when the whole model may have been
        // replaced.
        if ((dirtyFlags & 0x301L) != 0) {

                if (feedbackAction != null) {
                    // read feedbackAction.revieweeImage
                    feedbackActionRevieweeImage = feedbackAction.getRevieweeImage();
                }
                // Runs even when the LiveData is null, so the slot drops its observer on any
                // earlier model's LiveData instead of letting that old source keep marking this
                // binding dirty.
                updateLiveDataRegistration(0, feedbackActionRevieweeImage);


                // A null model or a null LiveData leaves the value null, and that null is passed
                // on to the setters below.
                if (feedbackActionRevieweeImage != null) {
                    // read the current value of feedbackAction.revieweeImage
                    feedbackActionRevieweeImageGetValue = (String) feedbackActionRevieweeImage.getValue();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if (feedbackAction != null) {
                    // read feedbackAction.badgeImage
                    feedbackActionBadgeImage = feedbackAction.getBadgeImage();
                }
                updateLiveDataRegistration(1, feedbackActionBadgeImage);


                if (feedbackActionBadgeImage != null) {
                    // read the current value of feedbackAction.badgeImage
                    feedbackActionBadgeImageGetValue = (String) feedbackActionBadgeImage.getValue();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

                if (feedbackAction != null) {
                    // read feedbackAction.reviewerName
                    feedbackActionReviewerName = feedbackAction.getReviewerName();
                }
                updateLiveDataRegistration(2, feedbackActionReviewerName);


                if (feedbackActionReviewerName != null) {
                    // read the current value of feedbackAction.reviewerName
                    feedbackActionReviewerNameGetValue = (String) feedbackActionReviewerName.getValue();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {

                if (feedbackAction != null) {
                    // read feedbackAction.comment
                    feedbackActionComment = feedbackAction.getComment();
                }
                updateLiveDataRegistration(3, feedbackActionComment);


                if (feedbackActionComment != null) {
                    // read the current value of feedbackAction.comment
                    feedbackActionCommentGetValue = (String) feedbackActionComment.getValue();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (feedbackAction != null) {
                    // read feedbackAction.attachments
                    feedbackActionAttachments = feedbackAction.getAttachments();
                }
                updateLiveDataRegistration(4, feedbackActionAttachments);


                // The value is cast to a raw List without checking its elements.
                if (feedbackActionAttachments != null) {
                    // read the current value of feedbackAction.attachments
                    feedbackActionAttachmentsGetValue = (List) feedbackActionAttachments.getValue();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {

                if (feedbackAction != null) {
                    // read feedbackAction.onBehalfOf
                    feedbackActionOnBehalfOf = feedbackAction.getOnBehalfOf();
                }
                updateLiveDataRegistration(5, feedbackActionOnBehalfOf);


                if (feedbackActionOnBehalfOf != null) {
                    // read the current value of feedbackAction.onBehalfOf
                    feedbackActionOnBehalfOfGetValue = (String) feedbackActionOnBehalfOf.getValue();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {

                if (feedbackAction != null) {
                    // read feedbackAction.badgeName
                    feedbackActionBadgeName = feedbackAction.getBadgeName();
                }
                updateLiveDataRegistration(6, feedbackActionBadgeName);


                if (feedbackActionBadgeName != null) {
                    // read the current value of feedbackAction.badgeName
                    feedbackActionBadgeNameGetValue = (String) feedbackActionBadgeName.getValue();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {

                if (feedbackAction != null) {
                    // read feedbackAction.revieweeName
                    feedbackActionRevieweeName = feedbackAction.getRevieweeName();
                }
                updateLiveDataRegistration(7, feedbackActionRevieweeName);


                if (feedbackActionRevieweeName != null) {
                    // read the current value of feedbackAction.revieweeName
                    feedbackActionRevieweeNameGetValue = (String) feedbackActionRevieweeName.getValue();
                }
        }
    }
    // The grid receives the list and its visibility is decided from the same list, so content and
    // visibility always come from one read.
    if ((dirtyFlags & 0x310L) != 0) {

        this.attachmentsGrid.setAttachments(feedbackActionAttachmentsGetValue);
        BindingAdaptersKt.setVisibleIfListNotEmpty(this.attachmentsGrid, feedbackActionAttachmentsGetValue);
    }
    // The same comment value is written into two text views.
    if ((dirtyFlags & 0x308L) != 0) {

        TextViewBindingAdapter.setText(this.comment, feedbackActionCommentGetValue);
        TextViewBindingAdapter.setText(this.feedbackBarChartSentTo, feedbackActionCommentGetValue);
    }
    // The same badge image string is loaded into two image views through the project's loadImage
    // adapter.
    if ((dirtyFlags & 0x302L) != 0) {

        BindingAdaptersKt.loadImage(this.feedbackBadgeImage, feedbackActionBadgeImageGetValue);
        BindingAdaptersKt.loadImage(this.feedbackBarChartBadgeIcon, feedbackActionBadgeImageGetValue);
    }
    if ((dirtyFlags & 0x304L) != 0) {

        TextViewBindingAdapter.setText(this.feedbackBadgeIssuerName, feedbackActionReviewerNameGetValue);
    }
    // The badge name is written into two text views whenever bit 0x40, 0x100 or 0x200 is dirty.
    if ((dirtyFlags & 0x340L) != 0) {

        TextViewBindingAdapter.setText(this.feedbackBarChartBadgeName, feedbackActionBadgeNameGetValue);
        TextViewBindingAdapter.setText(this.sentToTextView, feedbackActionBadgeNameGetValue);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        // The reviewee image uses the loadImageWithTransform adapter instead of the plain
        // loadImage used for the badge.
        BindingAdaptersKt.loadImageWithTransform(this.feedbackWidgetImage, feedbackActionRevieweeImageGetValue);
    }
    if ((dirtyFlags & 0x380L) != 0) {

        TextViewBindingAdapter.setText(this.feedbackWidgetName, feedbackActionRevieweeNameGetValue);
    }
    // One onBehalfOf value sets both the text and the visibility of onBehalf and the visibility of
    // its title, so the two views show or hide together.
    if ((dirtyFlags & 0x320L) != 0) {

        BindingAdaptersKt.setVisibleIfHasValue(this.onBehalf, feedbackActionOnBehalfOfGetValue);
        TextViewBindingAdapter.setText(this.onBehalf, feedbackActionOnBehalfOfGetValue);
        BindingAdaptersKt.setVisibleIfHasValue(this.onBehalfTitle, feedbackActionOnBehalfOfGetValue);
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Only feedbackAction is accepted. Assigning it invalidates all bits, so the next pass fetches
    // every LiveData from the new model and moves each registration slot onto it. A value of the
    // wrong type throws ClassCastException, and any other id returns false.
    if (com.zenvonor.hr.BR.feedbackAction == variableId) {
      this.mFeedbackAction = (MiviTorDetailsViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
