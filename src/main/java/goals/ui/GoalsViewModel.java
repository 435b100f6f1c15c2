package goals.ui;

import com.zenvonor.hr.R;

public final class GoalsViewModel extends com.zenvonor.hr.ui.views.BaseViewModel {

	public final androidx.lifecycle.MutableLiveData selectedSegment;
	public final androidx.lifecycle.MutableLiveData selectedFilter;
	public final java.util.List segments;
	public GoalsViewModel(final com.zenvonor.hr.api.ISageHRRepository sageHrApi,
											 final app.preferences.AccountPreferences accountPreferences) {
		super(sageHrApi, accountPreferences);
		// Both start with no value until a selection is set.
		this.selectedSegment = new androidx.lifecycle.MutableLiveData();
		this.selectedFilter = new androidx.lifecycle.MutableLiveData();
		// List order fixes each segment's index: personal 0, team 1, company 2.
		this.segments = lists.ListUtils.listOf(new com.zenvonor.hr.ui.text.ResourceText[] {new com.zenvonor.hr.ui.text.ResourceText(R.string.goals_segment_personal),
				new com.zenvonor.hr.ui.text.ResourceText(R.string.goals_segment_team), new com.zenvonor.hr.ui.text.ResourceText(R.string.goals_segment_company)});
	}
}
