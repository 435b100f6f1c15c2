/*
 * Holds the state of the feedback history screen. The constructor reads the current user from
 * account preferences and derives the selectable years from the current year back to the user's
 * work start year. It starts the year, type and status selections at the string "0" and builds
 * four fixed filters with the first one selected. selectedFilter replaces the chosen filter while
 * keeping the list, so every value of filterSelection pairs the list with a choice.
 */
package app.ui.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.R;
import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.model.MiviTorFilter;
import com.zenvonor.hr.model.UserModel;
import com.zenvonor.hr.ui.views.BaseViewModel;

import app.callbacks.EventListener2;
import com.zenvonor.hr.mivitor.history.MiviTorHistoryViewModelAvailableFilters1;
import com.zenvonor.hr.mivitor.history.MiviTorHistoryViewModelAvailableFilters4;
import com.zenvonor.hr.mivitor.history.MiviTorHistoryViewModelEmployee1;
import app.preferences.AccountPreferences;
import app.ui.settings.DateUtils;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;

import java.time.LocalDate;
import java.util.List;

import kotlin.Pair;

public final class MiviTorHistoryViewModel extends com.zenvonor.hr.ui.views.BaseViewModel {

	public final app.callbacks.EventListener2 analytics;
	public final com.zenvonor.hr.model.UserModel user;
	public final java.util.List years;
	public final androidx.lifecycle.MutableLiveData yearSelection;
	public final androidx.lifecycle.MutableLiveData typeSelection;
	public final androidx.lifecycle.MutableLiveData statusSelection;
	public final java.util.List filters;
	public final androidx.lifecycle.MutableLiveData filterSelection;
	public final androidx.lifecycle.MutableLiveData feedbackItems;
	// Written by the year pages (MiviTorCallbacks): whether a page is loading, and the three counts
	// the history header shows.
	public final androidx.lifecycle.MutableLiveData booleanState = new androidx.lifecycle.MutableLiveData();
	public final androidx.lifecycle.MutableLiveData firstValue = new androidx.lifecycle.MutableLiveData();
	public final androidx.lifecycle.MutableLiveData secondValue = new androidx.lifecycle.MutableLiveData();
	public final androidx.lifecycle.MutableLiveData thirdValue = new androidx.lifecycle.MutableLiveData();
	public MiviTorHistoryViewModel(final com.zenvonor.hr.api.ISageHRRepository sageHrApi, final app.preferences.AccountPreferences accountPreferences,
															final app.callbacks.EventListener2 analytics) {
		// The repository and preferences go to the base class, and preferences is also used below
		// to read the user.
		super(sageHrApi, accountPreferences);
		this.analytics = analytics;
		this.user = accountPreferences.getUser(new MiviTorHistoryViewModelEmployee1(this));

		int thisYear = java.time.LocalDate.now().getYear();
		int startYear = DateUtils.parseIsoDateOrToday(user.getWork_start_date()).getYear();
		// The years count down in steps of -1. If the current year is Y and work started in Y-3,
		// the list is Y, Y-1, Y-2, Y-3. A start in the current year gives one entry, and a start
		// year after the current one gives an empty list. The list is computed once, at
		// construction.
		this.years = CollectionsKt.toList(IntProgression.Companion.fromClosedRange(thisYear, startYear, -1));

		this.yearSelection = new androidx.lifecycle.MutableLiveData("0");
		this.typeSelection = new androidx.lifecycle.MutableLiveData("0");
		this.statusSelection = new androidx.lifecycle.MutableLiveData("0");
		// Four filters in a fixed order: all, sent, received and requested. Sent and received
		// share EmployeeFeedbackFilter and are told apart by 0 and 1.
		this.filters = CollectionsKt.listOf(new MiviTorFilter[] {new MiviTorFilter(R.string.quick_feedback_filter_all, R.drawable.ic_status_all, MiviTorHistoryViewModelAvailableFilters1.INSTANCE),
				new MiviTorFilter(R.string.quick_feedback_sent, R.drawable.ic_upper_arrow_right, new EmployeeFeedbackFilter(this, 0)),
				new MiviTorFilter(R.string.quick_feedback_received, R.drawable.ic_arrow_received_blue, new EmployeeFeedbackFilter(this, 1)),
				new MiviTorFilter(R.string.quick_feedback_filter_requested, R.drawable.ic_upper_arrow_up, MiviTorHistoryViewModelAvailableFilters4.INSTANCE)
		});
		// The first filter, all, starts selected, so an observer gets the full list and the
		// current choice from one value.
		filterSelection = new androidx.lifecycle.MutableLiveData(new Pair(filters, CollectionsKt.first(filters)));
		feedbackItems = new androidx.lifecycle.MutableLiveData();
	}

	/** A filter picked in the filter sheet becomes the selection; the full list stays beside it. */
	public final void selectedFilter(final MiviTorFilter filter) {
		// There is no check that filter belongs to filters, so any value, even null, is stored as
		// given.
		filterSelection.setValue(new Pair(filters, filter));
	}
}
