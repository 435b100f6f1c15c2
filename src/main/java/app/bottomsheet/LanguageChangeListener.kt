/*
 * Switches language when a locale option is checked. If the option's locale differs from the
 * current one, the adapter stores it, redraws the list and passes it to its listener's
 * onDismissed.
 */
package app.bottomsheet

import android.widget.CompoundButton
import com.zenvonor.hr.ui.bottomsheet.LanguageAdapter
import java.util.Locale

class LanguageChangeListener(val currentLocale: Locale, val newLocale: Locale, val adapter: LanguageAdapter): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        if ((currentLocale != newLocale) && checked) {
            adapter.payload = newLocale
            adapter.notifyDataSetChanged()
            adapter.listener?.onDismissed(newLocale)
        }
    }
}
