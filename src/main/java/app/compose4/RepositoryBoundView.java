/*
 * View model with no behaviour of its own; it only hands the repository and account preferences to
 * the BaseViewModel constructor.
 */
package app.compose4;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.ui.views.BaseViewModel;

import app.preferences.AccountPreferences;

public final class RepositoryBoundView extends BaseViewModel {
	public RepositoryBoundView(
			final ISageHRRepository sageHRRepository,
			final AccountPreferences accountPreferences) {
		super(sageHRRepository, accountPreferences);
	}
}
