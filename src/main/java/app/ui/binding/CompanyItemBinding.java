/*
 * Holds the views of the account_selector_item layout and one CompaniesItemModel entry for a
 * company row. The static inflate and bind methods get an instance through DataBindingUtil, which
 * returns a concrete subclass because this class is abstract. The super call passes 0 as the local
 * field count, so nothing here registers an observer on data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zenvonor.hr.model.CompaniesItemModel;

public abstract class CompanyItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final ImageView arrowIcon;
    public final TextView detailText;
    public final MaterialCardView card;
    public final ConstraintLayout contentLayout;
    public final ImageView logoImage;
    public final TextView nameText;
    /**
     * Public and mutable, unlike the final view fields. No setter or binding pass in this class
     * reads or writes it.
     */
    public CompaniesItemModel item;

    /**
     * The views arrive in layout order, which differs from the declaration order of the fields.
     * Each view is stored unchanged.
     */
    public CompanyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, MaterialCardView card, ImageView logoImage, ConstraintLayout contentLayout, ImageView arrowIcon, TextView nameText, TextView detailText) {
        super(bindingComponent, view, 0);
        this.card = card;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.arrowIcon = arrowIcon;
        this.nameText = nameText;
        this.detailText = detailText;
    }

  /** Inflates account_selector_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static CompanyItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.account_selector_item, root, attachToRoot);
  }

  /**
   * This overload passes a null root and attachToRoot false. The row view comes back detached and
   * without layout params from a parent, so the caller must add it to a container itself.
   */
  @androidx.annotation.NonNull
  public static CompanyItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated account_selector_item view. */
  public static CompanyItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
