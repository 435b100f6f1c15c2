/*
 * Holds the views of a new_calendar_replacement_item row: a container, a title, a details
 * LinearLayout and an icon. It also holds five data variables: the leave item model, a leave type
 * string and three Integer resource ids. Each variable has an abstract setter, so a concrete
 * subclass decides how a new value reaches the views. Callers inflate or bind the row and then
 * call the setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OwnLeaveCalendarItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel item;

    public String leaveType;

    /**
     * The three resource-id variables are boxed Integers, so null is a possible value, distinct
     * from any id.
     */
    public Integer labelResId;

    public Integer tintResId;

    public Integer iconResId;

    public final View container;

    public final TextView titleText;

    public final LinearLayout detailsLayout;

    public final ImageView iconImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public OwnLeaveCalendarItemBinding(DataBindingComponent _bindingComponent, View _root, View container,
            TextView titleText, LinearLayout detailsLayout, ImageView iconImage) {
        // No observer slots are reserved, so nothing here is observed; new values arrive through
        // the setters below.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.titleText = titleText;
        this.detailsLayout = detailsLayout;
        this.iconImage = iconImage;
    }

    public abstract void setItem(EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel item);

    public abstract void setLeaveType(String leaveType);

    public abstract void setLabelResId(Integer labelResId);

    public abstract void setTintResId(Integer tintResId);

    public abstract void setIconResId(Integer iconResId);

  /** Inflates new_calendar_replacement_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static OwnLeaveCalendarItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.new_calendar_replacement_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static OwnLeaveCalendarItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Standalone inflation: no parent, not attached, and the root's XML layout parameters are
    // dropped.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated new_calendar_replacement_item view. */
  public static OwnLeaveCalendarItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
