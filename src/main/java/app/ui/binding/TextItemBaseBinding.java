/*
 * Holds the views of colleague_time_off_adapter: two dividers, three TextViews and an icon. It
 * also holds a String label variable whose abstract setter a subclass implements. No observable
 * slots are declared. inflate and bind go through DataBindingUtil for that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final View rootDivider;

    @NonNull
    public final TextView primaryText;

    public String mLabel;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView tertiaryText;

    @NonNull
    public final View bottomDivider;

    public TextItemBaseBinding(DataBindingComponent bindingComponent, View root, View rootDivider, TextView primaryText, TextView secondaryText, ImageView iconView, TextView tertiaryText, View bottomDivider) {
        // Zero observable slots, so the label reaches the views only through explicit setters and
        // rebinds, not by observation.
        super(bindingComponent, root, 0);
        this.rootDivider = rootDivider;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.iconView = iconView;
        this.tertiaryText = tertiaryText;
        this.bottomDivider = bottomDivider;
    }

    /**
     * The label may be null; the concrete binding decides how it reaches the views.
     */
    public abstract void setLabel(String label);

  /** Inflates colleague_time_off_adapter and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static TextItemBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.colleague_time_off_adapter, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static TextItemBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated colleague_time_off_adapter view. */
  public static TextItemBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
