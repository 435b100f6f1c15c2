/*
 * Shows companies in a bottom sheet, using BottomSheetAdapter for the list data and supplying only
 * the row views built from the logout item layout. Each time a holder is created, it resets the
 * colorDefault and colorHighlight colors from the surface and background colors.
 */
package com.zenvonor.hr.employeeprofile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.employeeprofile.actions.CompanyViewHolder
import com.zenvonor.hr.ui.theme.ThemeSettings
import app.ui.settings.DateUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.model.CompaniesItemModel
import com.zenvonor.hr.ui.bottomsheet.BottomSheetAdapter

class LogoutAdapter(arrayList: List<CompaniesItemModel>, act: Any?) :
    BottomSheetAdapter<CompaniesItemModel>(
        arrayList,
        act
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The theme settings are looked up through the DateUtils.inject delegate on every call,
        // not stored in the adapter.
        val themeManager: ThemeSettings by DateUtils.inject(ThemeSettings::class.java)

        // The theme is refreshed before each bottom sheet color is resolved
        val defaultContext = parent.context
        themeManager.refreshTheme()
        // The colors are read again for each new holder, so rows created after a theme change use
        // the new colors.
        colorDefault = defaultContext.getColor(R.color.surface)
        val highlightContext = parent.context
        themeManager.refreshTheme()
        colorHighlight = highlightContext.getColor(R.color.background)

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.logout_list_item_view, parent, false)
        // The holder receives this adapter along with the inflated view.
        return CompanyViewHolder(this, view)
    }
}
