/*
 * Save handler for the personal-information edit screen. It flags the view model as saving and
 * filters the editable fields against the excluded ones. It then launches the employee-details
 * update coroutine with that list and logs the save-tap event.
 */
package com.zenvonor.hr.employeeprofile.personalinformation;

import kotlin.jvm.functions.Function0;

import app.callbacks.EventListener2;

import androidx.lifecycle.k;

import coroutines.CoroutineBuilders;

import app.employeeprofile.EditableField;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.coroutine.UnitValue;
import app.coroutine.ValueHolder;

public final class PersonalInformationSaveAction implements Function0 {
    public final EmployeePersonalInformationEditFragment fragment;

    public PersonalInformationSaveAction(EmployeePersonalInformationEditFragment employeePersonalInformationEditFragment) {
        this.fragment = employeePersonalInformationEditFragment;
    }

    @Override
    public final Object invoke() {
        EmployeePersonalInformationEditFragment employeePersonalInformationEditFragment = fragment;
        EmployeePersonalInformationEditViewModel viewModel = employeePersonalInformationEditFragment.getViewModel();
        viewModel.isSaving.k(Boolean.TRUE);
        List list = (List) viewModel.editableFields.d();
        // This stays null when the editable fields are unset, and the update coroutine then
        // receives null.
        ArrayList container = null;
        if (list != null) {
            // Keeps only the fields that are not in the excluded list
            container = new ArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // The excluded list is read again for each field, and a null excluded list keeps
                // every field. Example: editable [A, B] with excluded [B] leaves [A].
                List selectedFields = (List) viewModel.excludedFields.d();
                if (selectedFields != null ? !selectedFields.contains((EditableField) next) : true) {
                    container.add(next);
                }
            }
        }
        // Launch returns without waiting, so the tap event below may be logged before the update
        // completes.
        CoroutineBuilders.launch(k.i(viewModel), null, null, new EmployeePersonalInformationEditViewModel$updateEmployeeDetails$1(container, viewModel, null), 3);
        ((EventListener2) ((ValueHolder) employeePersonalInformationEditFragment.eventTracker).getValue()).logEvent(null, "personalEdit_save_tap");
        return UnitValue.instance;
    }
}
