/*
 * Save handler for the employment-details edit screen. It marks the view model as saving, passes
 * the editable fields minus any excluded ones to save, and then logs the save-tap event.
 */
package com.zenvonor.hr.employeeprofile.details;

import kotlin.jvm.functions.Function0;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class EditProfileDetailsSaveAction implements Function0 {
    public final EmployeeEditProfileDetailsFragment fragment;

    public EditProfileDetailsSaveAction(EmployeeEditProfileDetailsFragment employeeEditProfileDetailsFragment) {
        this.fragment = employeeEditProfileDetailsFragment;
    }

    @Override
    public final Object invoke() {
        EmployeeEditProfileDetailsFragment employeeEditProfileDetailsFragment = fragment;
        EmployeeEditProfileDetailsViewModel viewModel = employeeEditProfileDetailsFragment.getViewModel();
        viewModel.isSaving().setValue(Boolean.TRUE);
        List list = (List) viewModel.getEditableFields().getValue();
        // This stays null when no editable fields are loaded, and save then receives null rather
        // than an empty list.
        ArrayList ids = null;
        if (list != null) {
            // Keeps only the fields that are not in the excluded list
            ArrayList container = new ArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object id = iterator.next();
                // The excluded list is read again for each field, and a null excluded list keeps
                // every field. Example: editable [A, B, C] with excluded [B] gives [A, C].
                List selectedFields = (List) viewModel.getExcludedFields().getValue();
                if (selectedFields != null ? !selectedFields.contains((IEditableField) id) : true) {
                    container.add(id);
                }
            }
            ids = container;
        }
        viewModel.save(ids);
        employeeEditProfileDetailsFragment.getEventTracker().getValue().onBundleEnd(null, "employmentEdit_save_tap");
        return kotlin.Unit.INSTANCE;
    }
}
