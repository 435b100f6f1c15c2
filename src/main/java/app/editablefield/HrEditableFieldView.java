/*
 * Subclasses BaseViewModel without behaviour of its own, passing the repository and account
 * preferences straight to the parent constructor.
 */
package app.editablefield;

import com.zenvonor.hr.api.ISageHRRepository;

import app.preferences.AccountPreferences;

import com.zenvonor.hr.ui.views.BaseViewModel;

public final class HrEditableFieldView extends BaseViewModel {
   public HrEditableFieldView(ISageHRRepository repository, AccountPreferences accountPreferences) {
      super(repository, accountPreferences);
   }
}
