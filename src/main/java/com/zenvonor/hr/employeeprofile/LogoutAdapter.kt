package com.zenvonor.hr.employeeprofile

import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.BindingViewHolder
import app.employeeprofile.actions.CompanyViewHolder
import app.theme.ThemeManager
import app.ui.settings.DateUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.model.CompaniesItemModel
import com.zenvonor.hr.ui.bottomsheet.BottomSheetAdapter

class LogoutAdapter(arrayList: List<CompaniesItemModel>, act: Any?) :
    BottomSheetAdapter<CompaniesItemModel>(
        arrayList,
        act
    ) {

    /**
     * Both colors are set again on every view holder creation: surface for the default state and
     * background for the highlighted state.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val themeManager: ThemeManager by DateUtils.inject(ThemeManager::class.java)

        // The theme is refreshed before each bottom sheet color is resolved
        val defaultContext = parent.context
        themeManager.refreshTheme()
        setColorDefault(defaultContext.getColor(R.color.surface))
        val highlightContext = parent.context
        themeManager.refreshTheme()
        setColorHighlight(highlightContext.getColor(R.color.background))

        // Passing parent with attachToRoot false gives the row its layout params without adding it
        // to parent.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.logout_list_item_view, parent, false)
        return CompanyViewHolder(this, view)
    }
}
