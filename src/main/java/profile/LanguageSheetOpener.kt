package profile

import app.bottomsheet.BottomSheetMenuDialog
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.EmployeeProfileFragment
import com.zenvonor.hr.employeeprofile.EmployeeProfileViewModel
import com.zenvonor.hr.ui.bottomsheet.LanguageAdapter
import androidx.core.os.bundleOf
import events.Event
import language.Languages
import java.util.Locale

/**
 * The profile's language switcher, taken out of the R8-merged app.function.SwitchLambda (kind 28),
 * observing ProfileSettings.languageEvent: on a true event it shows the list sheet of the
 * supported languages (the current one checked); the chosen one goes to LanguageSelectedHandler.
 * The sheet is built on the first request and kept here; later requests dismiss the shown copy
 * and show it again.
 */
class LanguageSheetOpener(
    val fragment: EmployeeProfileFragment,
    val viewModel: EmployeeProfileViewModel
) : (Any?) -> Unit {

    // SwitchLambda kept it on the fragment (fragment.languageSheet).
    var languageSheet: BottomSheetMenuDialog<Any?>? = null

    override fun invoke(value: Any?) {
        val showLanguages = (value as? Event<*>)?.getContentIfNotHandled() as Boolean? ?: (value as? Boolean)
        if (showLanguages != null && showLanguages) {
            val languages = Languages.supported
            val currentSheet = languageSheet
            // The first request creates the sheet with title and adapter arguments. Later
            // requests dismiss the existing sheet and show it again.
            if (currentSheet == null) {
                val title = fragment.getString(R.string.language_switcher)
                val adapter = LanguageAdapter(languages, Locale.getDefault())
                val sheet = BottomSheetMenuDialog<Any?>()
                sheet.arguments = bundleOf("title" to title, "adapter" to adapter)
                languageSheet = sheet
            } else {
                currentSheet.dismissAllowingStateLoss()
            }
            val sheet = languageSheet
            if (sheet != null) {
                // The listener is set on every request, whether the sheet is new or reused.
                sheet.setItemListener(LanguageSelectedHandler(viewModel, 4))
                // A sheet still attached after the dismiss is removed in its own transaction
                // first, so show adds it fresh rather than to an existing entry.
                if (sheet.isAdded) {
                    fragment.parentFragmentManager.beginTransaction().remove(sheet).commit()
                }
                sheet.show(fragment.parentFragmentManager, sheet.tag)
            }
        }
    }
}
