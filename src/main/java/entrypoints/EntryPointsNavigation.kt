/*
 * Action for the debug entry points screen. Each call to invoke looks up the fragment's
 * NavController and then either navigates to the destination chosen by type or pops back. The
 * fragment must already be attached to a navigation host when the action runs, because the
 * controller is looked up on each call rather than stored.
 */
package entrypoints

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.debugfragment.EntryPointsFragment
import com.zenvonor.hr.documents.sign.model.DocumentsSignOrigin
import com.zenvonor.hr.documents.sign.signature.DrawOrigin
import com.zenvonor.hr.employeeprofile.details.CustomFieldNameProvider
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.model.ProbationModel
import com.zenvonor.hr.model.TimeUnitModel
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration

/**
 * Opens one of the debug entry points; [type] selects the destination.
 */
class EntryPointsNavigation(val receiver: EntryPointsFragment, val type: Int) :
    Function0<Unit> {

    override fun invoke() {
        // Type mapping: 0 opens initials drawing, 1 payslips, 2 the time-off calendar, 3 text edit
        // with file, 4 edit details, 5 goes up, 6 bank accounts and 7 document signing details.
        // Any other value, negatives included, opens signature drawing.
        when (type) {
            0 -> receiver.findNavController().navigate(
                ActionEntryPointsToDrawSignature(DrawOrigin.DRAW_INITIALS)
            )

            1 -> receiver.findNavController().navigate(
                ActionEntryPointsToPayslips()
            )

            // The configuration is built from fixed positional arguments. They must stay in the
            // same order as TimeOffRequestConfiguration's constructor parameters, or values will
            // shift into the wrong fields.
            2 -> receiver.findNavController().navigate(
                ActionEntryPointsToTimeoffCalendar(
                    TimeOffRequestConfiguration(
                        0.0, 0.0, TimeUnitModel.DAYS, false, 0.0, true, false, true, true, false, 0.0, -1,
                        false, false, false, 0, false, false, false, false, emptyList(), false, "1", true,
                        ProbationModel(false, false, null), true, true, false, null, false
                    )
                )
            )

            3 -> receiver.findNavController().navigate(
                ActionEntryPointsToTextEditWithFile()
            )

            // The editable field is built with empty strings, an empty CustomFieldNameProvider
            // name and Uri.EMPTY.
            4 -> receiver.findNavController().navigate(
                ActionEntryPointsToEditDetails(
                    IEditableField.TextWithAttachment(
                        "", CustomFieldNameProvider(""), true, null, "", "", Uri.EMPTY, false
                    )
                )
            )

            // Type 5 is the only case that leaves the entry points screen instead of pushing a new
            // destination.
            5 -> receiver.findNavController().navigateUp()

            6 -> receiver.findNavController().navigate(
                ActionEntryPointsToBankAccounts()
            )

            7 -> receiver.findNavController().navigate(
                ActionEntryPointToDocumentsSignDetails(DocumentsSignOrigin.DOCUMENT_TASK, "")
            )

            else -> receiver.findNavController().navigate(
                ActionEntryPointsToDrawSignature(DrawOrigin.DRAW_SIGNATURE)
            )
        }
    }
}
