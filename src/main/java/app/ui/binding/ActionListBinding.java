package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import n5.c_2;
import n5.i_2;

/**
 * Holds four views fixed at construction. There are no variables or listeners here, so nothing
 * changes after that.
 */
public abstract class ActionListBinding extends i_2 {
  public final MaterialButton actionButton;
  public final RecyclerView itemList;
  public final Toolbar toolbar;
  public final TextView titleText;

  public ActionListBinding(final c_2 _bindingComponent, final View _root,
      final MaterialButton actionButton, final RecyclerView itemList, final Toolbar toolbar,
      final TextView titleText) {
    super(_root, 0, _bindingComponent);
    this.actionButton = actionButton;
    this.itemList = itemList;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
