package app.payslips.chart

import com.zenvonor.hr.ui.text.IText

/**
 *  Empty-state screen model, mapped from the company localization when there is no latest payslip.
 *
 *  [bottomBarSection] is null for localizations that have no bottom bar tabs.
 * */
data class LatestLanvoDexEmptyModel(
    override val screenTitle: IText,
    override val bottomBarSection: BottomBarSection?,
    val emptyStateTitle: IText,
    val emptyStateSubtitle: IText,
) : TitledItem
