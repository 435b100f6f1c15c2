/*
 * Shows a feedback summary from MiviTorSummaryViewModel: two images, four texts and an attachments
 * grid, each fed by one LiveData on the model. setVariable stores the model and forces a full
 * refresh. executeBindings() then reads every LiveData, registers this binding as its observer
 * under a fixed index and pushes the current values to the views. When one LiveData later changes,
 * onFieldChange() sets that field's bit, and the next executeBindings() re-reads and updates only
 * that view.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.progress.BindingAdaptersKt;

import com.zenvonor.hr.R;
import com.zenvonor.hr.attachments.ui.AttachmentsDownloadGridView;
import com.zenvonor.hr.mivitor.summary.MiviTorSummaryViewModel;

import java.util.List;

/**
 * Binds the seven live data fields of MiviTorSummaryViewModel. Bits 0x1 to 0x40 are one per
 * field, 0x80 is the summary variable itself and 0x100 is a full refresh.
 */
public final class MiviTorSummaryBinding extends AttachmentsItemBinding {

    /**
     * Lists seven views that carry ids but are not bound, placing them in slots 8 to 14 of the
     * array built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /*
     * Dirty flags: 0x1 reviewerImage (thumbnail), 0x2 badgeImage (icon), 0x4 reviewerName (sizeText), 0x8 attachments,
     * 0x10 badgeName (subtitle), 0x20 comment (dateText), 0x40 onBehalfOf (countText), 0x80 summary, 0x100 everything.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.animation, 8);
        sViewsWithIds.put(R.id.feedback_summary_title, 9);
        sViewsWithIds.put(R.id.feedback_summary_badge_title, 10);
        sViewsWithIds.put(R.id.feedback_summary_employee_title, 11);
        sViewsWithIds.put(R.id.feedback_summary_comment_title, 12);
        sViewsWithIds.put(R.id.attachment_title, 13);
        sViewsWithIds.put(R.id.feedback_sent_on_behalf_title, 14);
    }

    public MiviTorSummaryBinding(View root) {
        // Fifteen slots: 0 to 7 for the tagged root and bound views, and 8 to 14 for the id-only
        // views.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }

    private MiviTorSummaryBinding(View root, Object[] bindings) {
        // Slots 6, 13, 7, 1, 2, 5, 3 and 4 go to the base class in its parameter order. Slot 13 is
        // one of the id-only views, and only the views from slots 0 to 7 have their tags cleared
        // below.
        super(null, root
            , (AttachmentsDownloadGridView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.attachmentsGrid.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.dateText.setTag(null);
        this.sizeText.setTag(null);
        this.thumbnail.setTag(null);
        this.countText.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned; it leaves only 0x100 pending, so the first executeBindings()
        // reads and binds all seven fields.
        invalidateAll();
    }

    // Applies the pending view model changes to the views.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once into a local, so the whole pass works against one model even if
        // setVariable runs meanwhile.
        MiviTorSummaryViewModel Summary = summary;
        // Every local starts as null. A view whose bit is clear is skipped, and a view whose bit
        // is set but whose model or LiveData is null receives null.
        androidx.lifecycle.LiveData summaryThumbnailUrl = null;
        androidx.lifecycle.LiveData summaryIconUrl = null;
        String getValueSummarySizeTextIsThumbnail0 = null;
        List getValueSummaryAttachments = null;
        String getValueSummarySubtitle = null;
        String getValueSummaryDateTextIsThumbnail0 = null;
        String getValueSummaryCountTextIsThumbnail0 = null;
        String getValueSummaryIconUrl = null;
        String getValueSummaryThumbnailUrl = null;
        androidx.lifecycle.LiveData summarySizeText = null;
        androidx.lifecycle.LiveData summaryAttachments = null;
        androidx.lifecycle.LiveData summarySubtitle = null;
        androidx.lifecycle.LiveData summaryDateText = null;
        androidx.lifecycle.LiveData summaryCountText = null;

        // 0x1ff covers all nine bits; when none is set, no LiveData is read and no view is
        // touched.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask is the field's own bit plus 0x80 and 0x100. Example: reviewerImage gets a
            // value, onFieldChange sets 0x1, so dirtyFlags = 0x1. Then 0x1 & 0x181 = 0x1 runs this
            // block, while 0x1 & 0x182 = 0 skips badgeImage and every other field.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read summary.reviewerImage
                summaryThumbnailUrl = (Summary != null) ? Summary.getReviewerImage() : null;
                // The 0 here pairs with case 0 in onFieldChange, which sets bit 0x1. Each field uses index n
                // and bit 1 << n, so the index, the onFieldChange case and the masks must change together.
                updateLiveDataRegistration(0, summaryThumbnailUrl);

                    // read summary.reviewerImage.getValue()
                getValueSummaryThumbnailUrl = (summaryThumbnailUrl != null) ? (String) summaryThumbnailUrl.getValue() : null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read summary.badgeImage
                summaryIconUrl = (Summary != null) ? Summary.getBadgeImage() : null;
                // Registering a different LiveData, or null, at the same index drops the observer
                // on the previous one, so a new summary model stops updates from the old model's
                // fields.
                updateLiveDataRegistration(1, summaryIconUrl);

                    // read summary.badgeImage.getValue()
                getValueSummaryIconUrl = (summaryIconUrl != null) ? (String) summaryIconUrl.getValue() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read summary.reviewerName
                summarySizeText = (Summary != null) ? Summary.getReviewerName() : null;
                updateLiveDataRegistration(2, summarySizeText);

                    // read summary.reviewerName.getValue()
                getValueSummarySizeTextIsThumbnail0 = (summarySizeText != null) ? (String) summarySizeText.getValue() : null;
            }
            // The attachments are read as a raw List, and the same value feeds both calls on the
            // grid below.
            if ((dirtyFlags & 0x188L) != 0) {
                    // read summary.attachments
                summaryAttachments = (Summary != null) ? Summary.getAttachments() : null;
                updateLiveDataRegistration(3, summaryAttachments);

                    // read summary.attachments.getValue()
                getValueSummaryAttachments = (summaryAttachments != null) ? (List) summaryAttachments.getValue() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read summary.badgeName
                summarySubtitle = (Summary != null) ? Summary.getBadgeName() : null;
                updateLiveDataRegistration(4, summarySubtitle);

                    // read summary.badgeName.getValue()
                getValueSummarySubtitle = (summarySubtitle != null) ? (String) summarySubtitle.getValue() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read summary.comment
                summaryDateText = (Summary != null) ? Summary.getComment() : null;
                updateLiveDataRegistration(5, summaryDateText);

                    // read summary.comment.getValue()
                getValueSummaryDateTextIsThumbnail0 = (summaryDateText != null) ? (String) summaryDateText.getValue() : null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read summary.onBehalfOf
                summaryCountText = (Summary != null) ? Summary.getOnBehalfOf() : null;
                updateLiveDataRegistration(6, summaryCountText);

                    // read summary.onBehalfOf.getValue()
                getValueSummaryCountTextIsThumbnail0 = (summaryCountText != null) ? (String) summaryCountText.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {
            // Both calls take the same list, which is null when the model or its LiveData is null.
            BindingAdaptersKt.setVisibleIfListNotEmpty(this.attachmentsGrid, getValueSummaryAttachments);
            this.attachmentsGrid.setAttachments(getValueSummaryAttachments);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, getValueSummarySubtitle);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // badgeImage goes through loadImage, while reviewerImage goes to the thumbnail through
            // loadImageWithTransform.
            BindingAdaptersKt.loadImage(this.iconImage, getValueSummaryIconUrl);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, getValueSummaryDateTextIsThumbnail0);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.sizeText, getValueSummarySizeTextIsThumbnail0);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdaptersKt.loadImageWithTransform(this.thumbnail, getValueSummaryThumbnailUrl);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.countText, getValueSummaryCountTextIsThumbnail0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll().
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags; every mask in executeBindings() includes 0x100.
            mDirtyFlags = 0x100L;
        }
        // requestRebind() schedules executeBindings() rather than running it at once, so bits set
        // by several calls before that pass are applied together.
        requestRebind();
    }

    // Marks the matching view model field dirty when its live data changes.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the field using the same index executeBindings() passed for it. Only fieldId 0
        // marks it dirty and returns true; any other id, or an unknown field, returns false.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData SummaryThumbnailUrl = (androidx.lifecycle.MutableLiveData) object;
                // fieldId 0 is what the LiveData listener reports for a new value. Returning true
                // lets the base class request the rebind, because this method only marks the bit.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData SummaryIconUrl = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData SummarySizeText = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData SummaryAttachments = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                androidx.lifecycle.MutableLiveData SummarySubtitle = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                androidx.lifecycle.MutableLiveData SummaryDateText = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                androidx.lifecycle.MutableLiveData SummaryCountText = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            }
            // Indexes outside 0 to 6 are never registered by executeBindings(), so they fall
            // through to false.
            default:
                break;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Replaces the model and sets only 0x100, so all seven LiveData are re-read and re-registered
    // against the new model. A null summary clears every text and passes null to the image and
    // grid adapters.
    if (com.zenvonor.hr.BR.summary == variableId) {
      this.summary = (MiviTorSummaryViewModel) variable;
      invalidateAll();
    } else {
      // Other ids return false.
      return false;
    }
    return true;
  }
}
