/*
 * Holds the views of a sent quick-feedback details screen. These are the attachments grid and its
 * title, the comment, the badge and widget images with their names, the bar-chart badge and its
 * recipient, and the on-behalf and sent-to texts. The constructor only stores the views it is
 * given and gives the superclass eight observed-field slots. mFeedbackAction carries the
 * MiviTorDetailsViewModel. Static helpers inflate or bind the layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvonor.hr.attachments.ui.AttachmentsDownloadGridView;
import com.zenvonor.hr.mivitor.details.MiviTorDetailsViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackDetailsBinding extends ViewDataBinding {

    public final AttachmentsDownloadGridView attachmentsGrid;

    public final TextView attachmentTitle;

    public final TextView comment;

    public final ImageView feedbackBadgeImage;

    public final TextView feedbackBadgeIssuerName;

    public final ImageView feedbackBarChartBadgeIcon;

    public final TextView feedbackBarChartBadgeName;

    public final TextView feedbackBarChartSentTo;

    public final ImageView feedbackWidgetImage;

    public final TextView feedbackWidgetName;

    public final TextView onBehalf;

    public final TextView onBehalfTitle;

    public final TextView sentToTextView;

    /**
     * Not final and not set anywhere in this class, so it is null until other code assigns it.
     */
    public MiviTorDetailsViewModel mFeedbackAction;

    /**
     * The views in the alphabetical order of their names, as the generated binding passes them.
     */
    public FeedbackDetailsBinding(DataBindingComponent bindingComponent, View root,
      AttachmentsDownloadGridView attachmentsGrid,
      TextView attachmentTitle,
      TextView comment,
      ImageView feedbackBadgeImage,
      TextView feedbackBadgeIssuerName,
      ImageView feedbackBarChartBadgeIcon,
      TextView feedbackBarChartBadgeName,
      TextView feedbackBarChartSentTo,
      ImageView feedbackWidgetImage,
      TextView feedbackWidgetName,
      TextView onBehalf,
      TextView onBehalfTitle,
      TextView sentToTextView) {
    // Eight slots for observed fields; each registration uses its own localFieldId from 0 to 7.
    super(bindingComponent, root, 8);
    this.attachmentsGrid = attachmentsGrid;
    this.attachmentTitle = attachmentTitle;
    this.comment = comment;
    this.feedbackBadgeImage = feedbackBadgeImage;
    this.feedbackBadgeIssuerName = feedbackBadgeIssuerName;
    this.feedbackBarChartBadgeIcon = feedbackBarChartBadgeIcon;
    this.feedbackBarChartBadgeName = feedbackBarChartBadgeName;
    this.feedbackBarChartSentTo = feedbackBarChartSentTo;
    this.feedbackWidgetImage = feedbackWidgetImage;
    this.feedbackWidgetName = feedbackWidgetName;
    this.onBehalf = onBehalf;
    this.onBehalfTitle = onBehalfTitle;
    this.sentToTextView = sentToTextView;
  }

  /** Inflates quick_feedback_details_sent_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static FeedbackDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The layout resource id selects the concrete binding class, and the generic return type of
    // DataBindingUtil.inflate gives it back as this abstract type.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.quick_feedback_details_sent_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static FeedbackDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated quick_feedback_details_sent_fragment view. */
  public static FeedbackDetailsBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Works only on the root view of this layout; for any other view DataBindingUtil finds no
    // matching binding.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
