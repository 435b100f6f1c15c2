/*
 * Exposes the selectable item array and a WidgetItemAdapter state built with argument 1, on top of
 * BaseViewModel, which receives the repository and account preferences.
 */
package selectablelist

import app.goals3.WidgetItemAdapter
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.ui.views.BaseViewModel

class SelectableListViewModel(
    val items: Array<ListWidgetItem>,
    accountPreferences: AccountPreferences,
    repository: ISageHRRepository
): BaseViewModel(repository, accountPreferences) {
    val state = WidgetItemAdapter(1)
}
