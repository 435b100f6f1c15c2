/*
 * Holds the quick_feedback_summary_fragment layout's eight views as final fields: a download grid,
 * five TextViews and two ImageViews. It also carries a public MiviTorSummaryViewModel field.
 * Callers use inflate to build a new view tree together with its binding, or bind to wrap a view
 * already inflated from this layout. Any binding logic lives in a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvonor.hr.attachments.ui.AttachmentsDownloadGridView;
import com.zenvonor.hr.mivitor.summary.MiviTorSummaryViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AttachmentsItemBinding extends ViewDataBinding {
    public MiviTorSummaryViewModel summary;

    public final AttachmentsDownloadGridView attachmentsGrid;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView iconImage;

    public final TextView dateText;

    public final TextView sizeText;

    public final ImageView thumbnail;

    public final TextView countText;

    public AttachmentsItemBinding(DataBindingComponent _bindingComponent, View _root,
            AttachmentsDownloadGridView attachmentsGrid, TextView titleText, TextView subtitleText,
            ImageView iconImage, TextView dateText, TextView sizeText, ImageView thumbnail,
            TextView countText) {
        // Seven observer slots are reserved in the base class, one for each observable field a
        // subclass may register.
        super(_bindingComponent, _root, 7);
        this.attachmentsGrid = attachmentsGrid;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.dateText = dateText;
        this.sizeText = sizeText;
        this.thumbnail = thumbnail;
        this.countText = countText;
    }

  /** Inflates quick_feedback_summary_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static AttachmentsItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.quick_feedback_summary_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static AttachmentsItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Shorthand for a standalone view: the parent is null and nothing is attached, so XML layout
    // parameters on the root are dropped.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated quick_feedback_summary_fragment view. */
  public static AttachmentsItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Java inserts a cast to AttachmentsItemBinding here, so a view from a different binding
    // layout fails with a ClassCastException.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
