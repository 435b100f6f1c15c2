/*
 * Declares the binding for one colleague time-off row, with a divider, title, subtitle and date
 * text inside a linear layout. Besides the views it carries layout variables: a time-off item plus
 * hours, days, status, start day and a comment. Each variable has an abstract setter that a
 * concrete subclass must implement, and a public field for its value. Callers create the binding
 * through the inflate or bind helpers and then call the setters.
 */
package app.ui.binding;

import android.view.View;

import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel;

public abstract class ColleagueTimeOffBinding extends androidx.databinding.ViewDataBinding {

	public final android.view.View divider;
	public final android.widget.TextView titleView;
	public final android.widget.TextView subtitleView;
	public final android.widget.TextView dateView;
	public final android.widget.LinearLayout container;
	public EmployeePelleFenLeaveColleagueTimeOffsItemModel colleagueTimeOff;

	public ColleagueTimeOffBinding(final androidx.databinding.DataBindingComponent bindingComponent,
													 final View root, final android.view.View divider, final android.widget.TextView titleView,
													 final android.widget.TextView subtitleView, final android.widget.TextView dateView,
													 final android.widget.LinearLayout container) {
		// NO_ID, which is 0, is the observable-field count, so no fields are observed.
		super(bindingComponent, root, NO_ID);
		this.divider = divider;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.dateView = dateView;
		this.container = container;
	}

	/**
	 * Boxed Integer parameters let each number be null, which a primitive int could not hold.
	 */
	public abstract void setHours(final Integer hours);

	public abstract void setColleagueTimeOff(final EmployeePelleFenLeaveColleagueTimeOffsItemModel colleagueTimeOff);

	public abstract void setComment(final String comment);

	public abstract void setDays(final Integer days);

	public abstract void setStatus(final Integer status);

	public abstract void setStartDay(final Integer startDay);

	public static final int NO_ID;
	/**
	 * These fields start as null, like colleagueTimeOff, until something assigns them.
	 */
	public Integer hours;
	public String comment;
	public Integer days;
	public Integer status;
	public Integer startDay;

	static {
		NO_ID = 0;

	}

  /** Inflates new_calendar_colleague_time_off_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ColleagueTimeOffBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.new_calendar_colleague_time_off_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ColleagueTimeOffBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the row.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated new_calendar_colleague_time_off_item view. */
  public static ColleagueTimeOffBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
