/*
 * Abstract binding that holds the views of a form screen and a FormsViewModel variable. The
 * constructor only stores each view it is given. The concrete subclass, which DataBindingUtil
 * returns from inflate or bind, is what fills formViewModel and writes values into these views.
 * The two inflate overloads differ only in whether a parent and an attach flag are passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.forms.FormsViewModel;
import com.zenvonor.hr.ui.views.inputfield.TextInputField;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The view fields are final and set once in the constructor, so each reference stays tied to the
 * views of one inflated layout.
 */
public abstract class FormScreenBinding extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final FrameLayout progressFrame;
    public final TextInputField inputField;
    public final TextView labelText;
    public final TextView hintText;
    public final TextView errorText;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final MaterialButton cancelButton;
    public final LinearLayout buttonsLayout;
    public final LinearLayout footerLayout;
    public final TextView helperText;
    public final MaterialButton secondaryButton;
    public final ContentLoadingProgressBar progressBar;
    public final LinearLayout bottomLayout;
    public final Toolbar toolbar;
    public final TextView startText;
    public final TextView endText;
    /**
     * Mutable and null until assigned; this abstract class never reads it.
     */
    public FormsViewModel formViewModel;

    public FormScreenBinding(DataBindingComponent dataBindingComponent, View root, MaterialButton submitButton, TextView titleText, TextView subtitleText, FrameLayout progressFrame, TextInputField inputField, TextView labelText, TextView hintText, TextView errorText, ConstraintLayout contentLayout, ImageView iconImage, MaterialButton cancelButton, LinearLayout buttonsLayout, LinearLayout footerLayout, TextView helperText, MaterialButton secondaryButton, ContentLoadingProgressBar progressBar, LinearLayout bottomLayout, Toolbar toolbar, TextView startText, TextView endText) {
        // The 13 tells the base class how many local fields the subclass may observe, and it sizes
        // the base class's observer slots to match.
        super(dataBindingComponent, root, 13);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressFrame = progressFrame;
        this.inputField = inputField;
        this.labelText = labelText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.cancelButton = cancelButton;
        this.buttonsLayout = buttonsLayout;
        this.footerLayout = footerLayout;
        this.helperText = helperText;
        this.secondaryButton = secondaryButton;
        this.progressBar = progressBar;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.startText = startText;
        this.endText = endText;
    }

  /** Inflates forms_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static FormScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.forms_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static FormScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent is given and nothing is attached, so container layout params are not applied and
    // the caller must add the root view to the hierarchy.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated forms_fragment view. */
  public static FormScreenBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // The view must be the root of a forms_fragment layout that has already been inflated.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
