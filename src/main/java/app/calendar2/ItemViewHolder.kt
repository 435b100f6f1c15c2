/*
 * Binds one row of a bottom-sheet list in one of two layouts. A calendar-filter row has an icon,
 * label and checkbox; a language row shows the locale's name in the default locale and in itself,
 * with a radio button. The constructor used fixes viewType, and bind() and toggleFilter() cast the
 * shared view and adapter fields back to the matching concrete types, so a holder must only bind
 * values of its own kind. Checked-change listeners are detached before the checked state is set
 * from data and attached again afterwards, so data-driven updates do not reach them.
 */
package app.calendar2

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bottomsheet.BaseViewHolder
import app.bottomsheet.LanguageChangeListener
import app.ui.settings.NameFormatter
import com.google.android.material.checkbox.MaterialCheckBox
import com.zenvonor.hr.R
import com.zenvonor.hr.model.CalendarFilter
import com.zenvonor.hr.newcalendar.NewCalendarViewModel
import com.zenvonor.hr.newcalendar.NewCalendarFilterAdapter
import com.zenvonor.hr.ui.bottomsheet.BottomSheetAdapter
import com.zenvonor.hr.ui.bottomsheet.LanguageAdapter
import java.util.Locale

class ItemViewHolder : BaseViewHolder {

    // 0 binds calendar filter items, 1 binds language items.
    val viewType: Int
    /**
     * Held as the base type; branches cast it back to NewCalendarFilterAdapter or LanguageAdapter
     * depending on viewType.
     */
    val adapter: BottomSheetAdapter<*>
    val rootLayout: ConstraintLayout
    /**
     * An ImageView in filter rows and a TextView in language rows.
     */
    val secondaryView: View
    val titleView: TextView
    /**
     * A MaterialCheckBox in filter rows and a RadioButton in language rows.
     */
    val checkableButton: CompoundButton

    constructor(
            adapter: NewCalendarFilterAdapter,
            root: View
    ) : super(
            root,
            adapter.colorDefault,
            adapter.colorHighlight
    ) {
        this.viewType = 0
        this.adapter = adapter
        this.rootLayout = root.findViewById(R.id.layout_item)
        this.secondaryView = root.findViewById<ImageView>(R.id.item_image)
        this.titleView = root.findViewById(R.id.item_text)
        this.checkableButton = root.findViewById<MaterialCheckBox>(R.id.item_radio_button)
    }

    constructor(
            adapter: LanguageAdapter,
            root: View
    ) : super(
            root,
            adapter.colorDefault,
            adapter.colorHighlight
    ) {
        this.viewType = 1
        this.adapter = adapter
        this.rootLayout = root.findViewById(R.id.language_item)
        this.titleView = root.findViewById(R.id.item_text)
        this.secondaryView = root.findViewById<TextView>(R.id.item_subtext)
        this.checkableButton = root.findViewById<RadioButton>(R.id.language_radio_button)
    }

    override fun bind(value: Any?) {
        when (viewType) {
            0 -> {
                val item = value as CalendarFilter
                (secondaryView as ImageView).setImageResource(item.iconId)
                titleView.setText(item.stringId)

                checkableButton as MaterialCheckBox
                // The old listener is removed first, so setting isChecked for a recycled row does
                // not fire a listener bound to a different item.
                checkableButton.setOnCheckedChangeListener(null)
                checkableButton.isChecked = item.isChecked
                checkableButton.setOnCheckedChangeListener(FilterCheckListener(this, item, 0))

                // A tap on the row goes through toggleFilter rather than through the checkbox
                // listener.
                rootLayout.setOnClickListener { toggleFilter(item) }
            }
            else -> {
                val locale = value as Locale

                adapter as LanguageAdapter

                titleView.text = NameFormatter.format(locale.displayName)

                (secondaryView as TextView).text = NameFormatter.format(locale.getDisplayName(locale))

                (checkableButton as RadioButton).apply {
                    setOnCheckedChangeListener(null)
                    // With a null payload, the checked state is not set and no listener is
                    // attached.
                    adapter.payload?.let { arg ->
                        val selectedLocale = arg as Locale

                        // Tags compare exactly, so en-US matches en-US but not en.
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
                    // A row tap clicks the radio button, so the checked-change listener handles
                    // row taps too.
                    setOnClickListener { checkableButton.performClick() }
                    // Every language row is painted with colorHighlight, whatever its checked
                    // state.
                    setBackgroundColor(colorHighlight)
                }
            }
        }
    }

    /**
     * Flips the checkbox and the model's flag while the listener is detached, then sends one tap
     * event for every filter checked afterwards, not only the tapped one. For example, with shifts
     * and holidays already checked, checking time off sends three events.
     */
    fun toggleFilter(filter: CalendarFilter) {
        (checkableButton as MaterialCheckBox).apply {
            setOnCheckedChangeListener(null)
            toggle()
        }

        filter.toggleCheck()

        val filterAdapter = adapter as NewCalendarFilterAdapter
        filterAdapter.tagManager.run {
            filterAdapter.filterItems
                    .forEachIndexed { _, f: CalendarFilter ->
                        if (f.isChecked) {
                            when (f.type) {
                                NewCalendarViewModel.CalendarFilterType.SHIFTS -> {
                                    onBundleEnd(
                                            null,
                                            "calendar_shiftsFilter_tap"
                                    )
                                }
                                NewCalendarViewModel.CalendarFilterType.TIME_OFF -> {
                                    onBundleEnd(
                                            null,
                                            "calendar_timeoffFilter_tap"
                                    )
                                }
                                NewCalendarViewModel.CalendarFilterType.PUBLIC_HOLIDAYS -> {
                                    onBundleEnd(
                                            null,
                                            "calendar_holidaysFilter_tap"
                                    )
                                }
                                else -> {}
                            }
                        }
                    }

        }

        // Re-attach the listener removed before toggling.
        checkableButton.setOnCheckedChangeListener(FilterCheckListener(this, filter, 0))

        // Asks the adapter to rebind its rows, so the other rows reflect the changed filter
        // states.
        filterAdapter.notifyDataSetChanged()
    }
}
