package profile

import app.locale.DebugFlags
import app.util2.UiHelpers
import com.lokalise.sdk.Lokalise
import com.zenvonor.hr.employeeprofile.EmployeeProfileViewModel
import com.zenvonor.hr.ui.bottomsheet.BottomSheetItemListener
import java.util.Locale

/**
 * What the language sheet does with the chosen language (kind 4, the only kind its caller, the
 * profile's language sheet, builds): the locale's tag is stored under the key LocaleHelper reads
 * at start, the texts (Lokalise) and the process default switch to it, and the activity is
 * recreated on the next destination change (DebugFlags.recreatePending, read by
 * MainNavigationListener) so every screen shows the new language.
 */
class LanguageSelectedHandler(
    val viewModel: EmployeeProfileViewModel,
    val kind: Int
) : BottomSheetItemListener {

    override fun onDismissed(item: Any?) {
        val locale = item as? Locale ?: return
        val context = viewModel.preferences.context
        UiHelpers.saveString(context, "gdoiuhbiadgjbfbj", locale.toLanguageTag())
        DebugFlags.localeOverridden = true
        Lokalise.setLocale(locale.language, locale.country, locale.variant, context)
        Locale.setDefault(locale)
        DebugFlags.recreatePending = true
    }
}
