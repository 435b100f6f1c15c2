package app.employeeprofile.actions

import android.view.View
import com.zenvonor.hr.employeeprofile.LogoutAdapter
import com.zenvonor.hr.model.CompaniesItemModel

/**
 * A tapped company row in the log-out sheet (ClickDispatcher kind 18): refreshes the rows, then
 * tells the sheet's listener which company was chosen.
 */
class LogoutCompanyClick(
    private val adapter: LogoutAdapter,
    private val item: CompaniesItemModel,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.notifyDataSetChanged()
        adapter.listener?.onDismissed(item)
    }
}
