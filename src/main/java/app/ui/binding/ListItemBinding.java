/*
 * Abstract base that holds six row views as plain View fields, so two different layouts can share
 * it: one built from text and image views, one built from ConstraintLayout rows. The constructor
 * that is chosen decides how many observable local-field slots the binding reserves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
  public final View itemView1;
  public final View itemView2;
  public final View itemView3;
  public final View itemView4;
  public final View itemView5;
  public final View itemView6;

  public ListItemBinding(final DataBindingComponent _bindingComponent, final View _root,
      final TextView itemView1, final ImageView itemView2, final TextView itemView3,
      final TextView itemView4, final TextView itemView5, final TextView itemView6) {
    // Reserves no observable slots; this form has no watched fields.
    super(_bindingComponent, _root, 0);
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.itemView3 = itemView3;
    this.itemView4 = itemView4;
    this.itemView5 = itemView5;
    this.itemView6 = itemView6;
  }

  public ListItemBinding(final DataBindingComponent _bindingComponent, final View _root,
      final ConstraintLayout itemView1, final ConstraintLayout itemView2,
      final ConstraintLayout itemView3, final ConstraintLayout itemView4,
      final ConstraintLayout itemView5, final ConstraintLayout itemView6) {
    // Reserves 7 observable slots. SettingsBinding uses this form, casts the fields back to
    // ConstraintLayout and passes slots 0 through 6 to updateLiveDataRegistration.
    super(_bindingComponent, _root, 7);
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.itemView3 = itemView3;
    this.itemView4 = itemView4;
    this.itemView5 = itemView5;
    this.itemView6 = itemView6;
  }
}
