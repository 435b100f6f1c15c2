package app.bottomsheet

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.settings.NameFormatter
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.bottomsheet.LanguageAdapter
import java.util.Locale

/**
 * The language sheet's row (language_list_item_view): the language's name in the current locale,
 * under it its name in its own locale, and a radio button checked for the adapter's selected
 * locale. Taken out of app.calendar2.ItemViewHolder, whose viewType 1 (the LanguageAdapter
 * constructor) it is; the calendar filter rows (viewType 0) stay there.
 */
class LanguageRowViewHolder(
    val adapter: LanguageAdapter,
    root: View
) : BaseViewHolder(root, adapter.colorDefault, adapter.colorHighlight) {

    // viewType 1 in ItemViewHolder.
    val viewType: Int = 1
    val rootLayout: ConstraintLayout = root.findViewById(R.id.language_item)
    val titleView: TextView = root.findViewById(R.id.item_text)
    val secondaryView: TextView = root.findViewById(R.id.item_subtext)
    val checkableButton: RadioButton = root.findViewById(R.id.language_radio_button)

    /** value must be a Locale; any other type throws ClassCastException. */
    override fun bind(value: Any?) {
        val locale = value as Locale

        titleView.text = NameFormatter.format(locale.displayName)

        secondaryView.text = NameFormatter.format(locale.getDisplayName(locale))

        checkableButton.apply {
            // Cleared before restoring isChecked, so a recycled row does not fire its previous
            // item's listener. If adapter.payload is null, the button keeps its old checked state
            // and gets no listener.
            setOnCheckedChangeListener(null)
            adapter.payload?.let { arg ->
                val selectedLocale = arg as Locale

                // Matches on the full BCP 47 tag, so "en-GB" and "en-US" are different rows.
                isChecked = locale.toLanguageTag() == selectedLocale.toLanguageTag()
                setOnCheckedChangeListener(
                        LanguageChangeListener(
                                selectedLocale,
                                locale,
                                adapter)
                )
            }
        }

        rootLayout.run {
            // A tap anywhere on the row checks its radio button, whose listener makes the change.
            setOnClickListener { checkableButton.isChecked = true }
            // Every language row is painted with the highlight colour, whatever its checked state.
            setBackgroundColor(colorHighlight)
        }
    }
}
