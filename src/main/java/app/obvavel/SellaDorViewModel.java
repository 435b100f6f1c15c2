/*
 * A view model that adds nothing to BaseViewModel; its constructor passes both dependencies
 * straight to the base class.
 */
package app.obvavel;

import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.ui.views.BaseViewModel;

import app.preferences.AccountPreferences;

public final class SellaDorViewModel extends BaseViewModel {
    public SellaDorViewModel(ISageHRRepository repository, AccountPreferences accountPreferences) {
        super(repository, accountPreferences);
    }
}
