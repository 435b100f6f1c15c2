/*
 * Hosts the Compose editor for one editable field taken from the navigation arguments and hands
 * the edited field back to the previous screen. Back pops without a result. Done publishes the
 * field as a fragment result and then pops, so the listener on the previous screen receives it.
 */
package com.zenvonor.hr.employeeprofile.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.theme.AppTheme
import app.employeeprofile.EditDetailFragmentArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EditDetailFragment : BaseFragmentMigrationToCompose<EditableFieldViewModel>() {
    /**
     * Both delegates are lazy, so the arguments are read when the view model is first requested,
     * and the field in them seeds that view model.
     */
    override val viewModel: EditableFieldViewModel by viewModel { parametersOf(args.editableField) }

    private val args: EditDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        return AppTheme.createComposeView(this, themeProvider) {
            editDetailScreen(
                viewModel = viewModel,
                onBackClick = {
                    findNavController().navigateUp()
                },
                onDoneClick = { field ->
                    returnEditedField(field)
                }
            )
        }

    }

    fun returnEditedField(field: IEditableField) {
        // The request key and bundle key must match the ones EmployeeEditProfileDetailsFragment
        // reads. The result is set before navigating up so it is waiting when that screen starts
        // again.
        setFragmentResult("EDITABLE_FIELD_REQUEST", bundleOf("EDITABLE_FIELD" to field))
        findNavController().navigateUp()
    }

    override fun setObservers() {

    }

}
