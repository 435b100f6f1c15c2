package app.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import com.zenvonor.hr.model.OptionMenuModel

/**
 * The create ("+") button of MainActivity: its visibility, and the options its menu offers, which
 * are rebuilt from the user's permissions on each tap.
 */
class MainMenuViewModel(
    val navigator: PermissionChecker,
    val preferences: AccountPreferences
) : ViewModel() {
    val createButtonVisibility = MutableLiveData<Int>()
    val items = mutableListOf<OptionMenuModel>()
}
