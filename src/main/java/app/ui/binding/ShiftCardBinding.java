package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.timesheets.TimesheetViewModel;

import com.google.android.material.card.MaterialCardView;
import com.zenvonor.hr.ui.views.shifts.ShiftColleaguesView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a shift card. Every view field is final and set once by the constructor.
 */
public abstract class ShiftCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Passed separately from the view given to the superclass.
     */
    public final View rootView;
    public final MaterialCardView card;
    public final TextView headingText;
    public final TextView subtitleText;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final ImageView avatarImage;
    public final ShiftColleaguesView colleaguesView;
    public final TextView emptyText;
    public final TextView footerText;
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public TimesheetViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShiftCardBinding(DataBindingComponent dataBindingComponent, View view, View rootView, MaterialCardView card, TextView headingText, TextView subtitleText, FrameLayout leftFrame, FrameLayout rightFrame, ImageView avatarImage, ShiftColleaguesView colleaguesView, TextView emptyText, TextView footerText) {
        // Declares eleven observable local fields to the base class.
        super(dataBindingComponent, view, 11);
        this.rootView = rootView;
        this.card = card;
        this.headingText = headingText;
        this.subtitleText = subtitleText;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.avatarImage = avatarImage;
        this.colleaguesView = colleaguesView;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

  /** Inflates shift_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ShiftCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.shift_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ShiftCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated shift_item view. */
  public static ShiftCardBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
