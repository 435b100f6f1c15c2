package app.payslips.chart

import com.zenvonor.hr.ui.text.IText

/**
 *  Screen model for the latest payslip, mapped from the payslip localization.
 *
 *  [bottomBarSection] is null for localizations that have no bottom bar tabs.
 * */
data class LatestLanvoDexModel(
    override val screenTitle: IText,
    val headerTitle: IText,
    val headerValue: IText,
    val payAmount: IText,
    val payInfoText: IText,
    val graphSegments: List<GraphSegment>,
    val trendSection: TrendSection?,
    override val bottomBarSection: BottomBarSection?,
    val legendSection: LegendSection,
    val payslipsEmptyStateTitle: IText,
    val payslipsEmptyStateSubtitle: IText,
) : TitledItem
