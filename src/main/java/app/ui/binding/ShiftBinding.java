package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.zenvonor.hr.model.EmployeeShiftMonthlyShiftsItemModel;

/**
 * Abstract holder for a shift row's views. The time fields are boxed Integers, so they may be null
 * until a subclass assigns them.
 */
public abstract class ShiftBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	static {
		// Assigned in the static block. It is zero.
		DEFAULT_VALUE = 0;
	}

	public final View mDivider;

	public final TextView mTitle;

	public final TextView mSubtitle;

	public final LinearLayout mContainer;

	public Integer mStartTime;

	public Integer mEndTime;

	public Integer mBreakTime;

	public EmployeeShiftMonthlyShiftsItemModel mShift;

	public ShiftBinding(final DataBindingComponent bindingComponent, final View root, final View divider, final TextView title,
			final TextView subtitle, final LinearLayout layout)
	{
		super(bindingComponent, root, 0);

		this.mDivider = divider;
		this.mTitle = title;
		this.mSubtitle = subtitle;
		this.mContainer = layout;
	}
}
