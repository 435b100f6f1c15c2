/*
 * Lazily reads the menu dialog's title and its serializable adapter from the arguments, and
 * requireArguments throws when none were set.
 */
package app.bottomsheet

import com.zenvonor.hr.ui.bottomsheet.BottomSheetAdapter

class ListViewArgs(private val view: BottomSheetMenuDialog<*>) {
   val title: String? by lazy { view.requireArguments().getString("title") }
   val adapter: BottomSheetAdapter<*> by lazy {
      view.requireArguments().getSerializable("adapter") as BottomSheetAdapter<*>
   }
}
