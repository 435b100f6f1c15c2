/*
 * Abstract binding for the new_calendar_shift_item layout. It holds a divider, title and subtitle
 * text views and a container layout, plus four bound values: start, end and break times as
 * Integer, and a monthly shift model. Static inflate and bind return the generated subclass for a
 * new view or an existing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.zenvonor.hr.model.EmployeeShiftMonthlyShiftsItemModel;

public abstract class ShiftBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public final View mDivider;

	public final TextView mTitle;

	public final TextView mSubtitle;

	public final LinearLayout mContainer;

	/**
	 * The three times are boxed Integers, so they can be null before they are set. Code reading
	 * them must check for null before unboxing.
	 */
	public Integer mStartTime;

	public Integer mEndTime;

	public Integer mBreakTime;

	public EmployeeShiftMonthlyShiftsItemModel mShift;

	public ShiftBinding(final DataBindingComponent bindingComponent, final View root, final View divider, final TextView title,
			final TextView subtitle, final LinearLayout layout)
	{
		// No observable field slots are reserved, so the four values are plain fields.
		super(bindingComponent, root, 0);

		this.mDivider = divider;
		this.mTitle = title;
		this.mSubtitle = subtitle;
		this.mContainer = layout;
	}

  /** Inflates new_calendar_shift_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ShiftBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.new_calendar_shift_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ShiftBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated new_calendar_shift_item view. */
  public static ShiftBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
