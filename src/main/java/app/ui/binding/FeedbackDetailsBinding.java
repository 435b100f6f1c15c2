package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvonor.hr.attachments.ui.AttachmentsDownloadGridView;
import com.zenvonor.hr.mivitor.details.MiviTorDetailsViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the quick feedback details screen plus the view model they show. mFeedbackAction may be
 * null.
 */
public abstract class FeedbackDetailsBinding extends ViewDataBinding {

    public final AttachmentsDownloadGridView attachmentsGrid;

    public final ImageView attachmentIcon;

    public final TextView attachmentDate;

    public final TextView attachmentSize;

    public final TextView comment;

    public final ImageView badgeImage;

    public final TextView badgeName;

    public final TextView badgeTitle;

    public final TextView onBehalfOf;

    public final TextView downloadResult;

    public final TextView reviewerName;

    public final ImageView revieweeImage;

    public final TextView revieweeName;

    @Nullable
    public MiviTorDetailsViewModel mFeedbackAction;

    /**
     * Argument order differs from field order: badgeName, badgeTitle, badgeImage, comment, the
     * attachment views, then the reviewee image and the name fields. Swapping two views of the
     * same type compiles but binds them wrongly.
     */
    public FeedbackDetailsBinding(DataBindingComponent bindingComponent, View root,
      AttachmentsDownloadGridView attachmentsGrid, TextView badgeName,
      TextView badgeTitle, ImageView badgeImage, TextView comment, ImageView attachmentIcon,
      TextView attachmentDate, TextView attachmentSize, ImageView revieweeImage, TextView onBehalfOf,
      TextView downloadResult, TextView reviewerName, TextView revieweeName) {
    super(bindingComponent, root, 8);
    this.attachmentsGrid = attachmentsGrid;
    this.badgeName = badgeName;
    this.badgeTitle = badgeTitle;
    this.badgeImage = badgeImage;
    this.comment = comment;
    this.attachmentIcon=attachmentIcon;
    this.attachmentDate=attachmentDate;
    this.attachmentSize=attachmentSize;
    this.revieweeImage=revieweeImage;
    this.onBehalfOf = onBehalfOf;
    this.downloadResult = downloadResult;
    this.reviewerName = reviewerName;
    this.revieweeName=revieweeName;
  }
}
