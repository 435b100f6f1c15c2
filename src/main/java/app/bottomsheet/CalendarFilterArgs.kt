/*
 * Lazily reads the calendar filter sheet's title and its serializable adapter, stored under the
 * key "adpater", from the fragment's arguments.
 */
package app.bottomsheet

import com.zenvonor.hr.ui.bottomsheet.BottomSheetAdapter

class CalendarFilterArgs(private val fragment: BottomSheetCalendarFilterView<*>) {
   val title: String? by lazy { fragment.requireArguments().getString("title") }
   val adapter: BottomSheetAdapter<*> by lazy {
      fragment.requireArguments().getSerializable("adpater") as BottomSheetAdapter<*>
   }
}
