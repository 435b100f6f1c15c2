package app.payslips.chart

import com.zenvonor.hr.ui.text.IText

/**
 * The latest-payslip header of the payslips screen (LatestLanvoDexModel, or LatestLanvoDexEmptyModel
 * when there is no payslip): the screen title and the bottom-bar section with the screen's tabs.
 */
interface TitledItem {
    val screenTitle: IText

    val bottomBarSection: BottomBarSection?
}
