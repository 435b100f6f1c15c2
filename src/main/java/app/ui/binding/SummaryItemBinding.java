package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryItemBinding extends ViewDataBinding {

  public static final int sViewsWithIds;

  static {
    sViewsWithIds = 0;
  }

/**
 * tvValue1 to tvValue5 are stored as valueOne to valueFive in that order, so a view's position in
 * the call decides which slot it fills.
 */
public SummaryItemBinding(DataBindingComponent bindingComponent, View root,
      TextView tvValue1, TextView tvValue2, TextView tvValue3, TextView tvValue4,TextView tvValue5,
      LinearLayout container, ImageView iconImage, TextView titleText) {
    super(bindingComponent, root, 0);
    this.valueOne = tvValue1;
    this.valueTwo = tvValue2;
    this.valueThree=tvValue3;
    this.valueFour=tvValue4;
    this.valueFive = tvValue5;
    this.container = container;
    this.icon = iconImage;
    this.title = titleText;
  }

  public final LinearLayout container;

  public final ImageView icon;

  public final TextView title;

  public final TextView valueOne;
  public final TextView valueTwo;
  public final TextView valueThree;
  public final TextView valueFour;
  public final TextView valueFive;


  /**
   * The five labels are nullable and are declared out of order. Match them by name, not by
   * position.
   */
  @Nullable
  public String mLabelTwo;

  @Nullable
  public String mLabelOne;
  
  @Nullable
  public String mLabelThree;

  @Nullable
  public String mLabelFour;

  @Nullable
  public String mLabelFive;

}
