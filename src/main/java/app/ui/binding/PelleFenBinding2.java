package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.zenvonor.hr.newcalendar.pellefen.PendingTimeOffViewModel;
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView;

import binding.BaseBinding;
import binding.BindingComponent;
import app.pellefen.ColleagueTimeOffAdapter2;

/**
 * Abstract base for a list and its container layout. The two model fields are mutable and assigned
 * outside this class, while the views stay fixed.
 */
public abstract class PelleFenBinding2 extends BaseBinding {
  public PendingTimeOffViewModel mPelleFen;
  public ColleagueTimeOffAdapter2 mCalendarState;
  public final ExtendedRecyclerView list;
  public final LinearLayout layout;

  public PelleFenBinding2(BindingComponent bindingComponent, View root, ExtendedRecyclerView list, LinearLayout layout) {
    super(root, 2, bindingComponent);
    this.list = list;
    this.layout = layout;
  }
}
