package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.zenvonor.hr.newcalendar.pellefen.PendingTimeOffViewModel;
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.pellefen.ColleagueTimeOffAdapter2;

/**
 * Abstract base for a list and its container layout. The two model fields are mutable and assigned
 * outside this class, while the views stay fixed.
 */
public abstract class PelleFenBinding2 extends ViewDataBinding {
  public PendingTimeOffViewModel mPelleFen;
  public ColleagueTimeOffAdapter2 mCalendarState;
  public final ExtendedRecyclerView list;
  public final LinearLayout layout;

  public PelleFenBinding2(DataBindingComponent bindingComponent, View root, ExtendedRecyclerView list, LinearLayout layout) {
    super(bindingComponent, root, 2);
    this.list = list;
    this.layout = layout;
  }
}
