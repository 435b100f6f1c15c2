package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a time-off calendar row. It holds five variables whose setters are
 * abstract, so a subclass decides how each value reaches the views.
 */
public abstract class OwnLeaveCalendarItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel item;

    public String leaveType;

    /**
     * labelResId, tintResId and iconResId are boxed Integer, so they can hold null where an int
     * could not.
     */
    public Integer labelResId;

    public Integer tintResId;

    public Integer iconResId;

    public final View container;

    public final TextView titleText;

    public final LinearLayout detailsLayout;

    public final ImageView iconImage;

    static {
        // Always 0; nothing in this class changes it.
        DEFAULT_VALUE = 0;
    }

    public OwnLeaveCalendarItemBinding(DataBindingComponent _bindingComponent, View _root, View container,
            TextView titleText, LinearLayout detailsLayout, ImageView iconImage) {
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


}
