/*
 * Holds the state for a grid of items: a permission checker, a list of items that starts empty,
 * and a live column count that starts at 4. The repository and account preferences go straight to
 * BaseViewModel.
 */
package app.main;

import androidx.lifecycle.MutableLiveData;
import app.permissions.PermissionChecker;
import app.preferences.AccountPreferences;
import com.zenvonor.hr.api.ISageHRRepository;
import com.zenvonor.hr.ui.views.BaseViewModel;

import java.util.ArrayList;

public final class ItemGridViewModel extends BaseViewModel {
    public final PermissionChecker permissionChecker;
    public final ArrayList items;
    public final MutableLiveData columnCount;

    public ItemGridViewModel(ISageHRRepository iSageHRRepository, PermissionChecker permissionChecker, AccountPreferences accountPreferences) {
        super(iSageHRRepository, accountPreferences);
        this.permissionChecker = permissionChecker;
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        // Because the MutableLiveData is built with an initial value, an observer gets 4 straight
        // away, before anything sets a new count.
        this.columnCount = new MutableLiveData(4);
    }
}
