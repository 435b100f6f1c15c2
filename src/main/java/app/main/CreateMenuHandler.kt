/*
 * Handles a tap on the create button. It logs an analytics event, clears the menu view model's
 * item list and refills it in a fixed order. Each option depends on a permission, and some also
 * depend on the company's enabled modules. The bottom sheet dialog is created on the first tap,
 * kept in activity.activityScope and shown again on later taps.
 */
package app.main

import android.view.View
import app.bottomsheet.BottomSheetMenuDialog
import androidx.core.os.bundleOf
import app.permissions.Permission
import app.support.TaggedHolder
import com.zenvonor.hr.R
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.model.OptionMenuModel
import com.zenvonor.hr.model.OptionMenuType
import com.zenvonor.hr.ui.bottomsheet.OptionMenuAdapter

/**
 * The plus-button tap of MainActivity (type 3 of the merged MainActivityHandler): rebuilds the
 * create menu from the user's permissions and shows it.
 */
class CreateMenuHandler(private val activity: MainActivity) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        p1 as View
        activity.getAnalytics().onBundleEnd(null, "home_plusButton_tap")
        // Clearing first keeps options from the previous tap from appearing twice.
        activity.menuViewModel.items.clear()
        activity.menuViewModel.apply {
            if (navigator.hasPermission(Permission.TIME_OFF_CREATE)) items.add(OptionMenuModel(R.drawable.ic_menu_holiday_icon, R.string.new_time_off_option, OptionMenuType.TIME_OFF))
            if (navigator.hasPermission(Permission.MEETINGS_BOOK_WITH_SUBORDINATE)) items.add(OptionMenuModel(R.drawable.ic_people, R.string.book_meeting_with_employee, OptionMenuType.SCHEDULE_WITH_SUBORDINATE))
            if (navigator.hasPermission(Permission.MEETINGS_BOOK_WITH_LEADER)) items.add(OptionMenuModel(R.drawable.ic_chat, R.string.book_meeting_with_manager, OptionMenuType.SCHEDULE_WITH_LEADER))
            if (preferences.getCompanyModules{}.expenses) if (navigator.hasPermission(Permission.EXPENSES_CREATE)) items.add(OptionMenuModel(R.drawable.ic_menu_expense_icon, R.string.new_expense_option, OptionMenuType.EXPENSES))
            if (preferences.getCompanyModules{}.performance) if (navigator.hasPermission(Permission.QUICK_FEEDBACKS_CREATE)) items.add(OptionMenuModel(R.drawable.ic_star, R.string.new_quick_feedback, OptionMenuType.QUICK_FEEDBACK))
            // The document option is added when the performance module is on or when
            // DOCUMENTS_CREATE is granted.
            if (preferences.getCompanyModules{}.performance || navigator.hasPermission(Permission.DOCUMENTS_CREATE)) items.add(OptionMenuModel(R.drawable.ic_menu_document_right_align, R.string.doc_create_button, OptionMenuType.ADD_DOCUMENT))
        }
        // show
        if (activity.activityScope == null) activity.activityScope = BottomSheetMenuDialog().apply {
            arguments = bundleOf("title" to "", "adapter" to OptionMenuAdapter(activity.menuViewModel.items, null))
            setItemListener(TaggedHolder(14, activity, this))
        }

        activity.activityScope?.run {
            // If the dialog is still added, it is removed first because show adds it again under
            // its own tag.
            if (isAdded) activity.supportFragmentManager.beginTransaction().remove(this).commit()
            show(activity.supportFragmentManager, tag)
        }
    }
}
